/*
 * Receiving window made of a date plus start and end hours, all nullable raw strings.
 */
package com.galvoro.chat.ui.prescription.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both Parcelable and Gson-mapped, and embedded in OrderPrescription.
 */
@Parcelize
class ReceivingTimeBody(
    @SerializedName("start_hour")
    val startHour: String?,
    @SerializedName("end_hour")
    val endHour: String?,
    @SerializedName("date")
    val date: String?,
) : Parcelable
