package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Under Gson defaults null fields are dropped, so only the fields that are set are sent.
 */
@Parcelize
data class UpdateVitalPatient(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("height")
    val height: Double? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("waist")
    val waist: Double? = null,
    @SerializedName("bmi")
    val bmi: Double? = null,
    @SerializedName("unit")
    val unit: String? = null,
    @SerializedName("system_of_measurement")
    val unitMeasurement: String? = null,
    @SerializedName("daily_reminder")
    val dailyReminder: Boolean? = null,
    @SerializedName("progress_reminder")
    val progressReminder: Boolean? = null
) : Parcelable
