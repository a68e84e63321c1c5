/*
 * Parcelable holder for an appointment id, which Gson reads from the JSON field "id".
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppointmentExtraData(
    @SerializedName("id")
    val appointmentId: Int?,
): Parcelable
