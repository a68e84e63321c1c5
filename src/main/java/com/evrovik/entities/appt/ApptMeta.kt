/*
 * Appointment metadata wrapping optional weight information, read from "weight_info" and
 * Parcelable.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.evrovik.entities.consult.VitalManagementInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApptMeta(
    @SerializedName("weight_info")
    val weightInfo: VitalManagementInfo? = null
) : Parcelable
