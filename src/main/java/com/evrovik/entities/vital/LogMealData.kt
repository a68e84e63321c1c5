/*
 * Describes one logged meal, read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Media
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a missing calories key gives null rather than zero, and dates
 * stay unparsed strings.
 */
@Parcelize
data class LogMealData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("images") val images: List<Media>? = null,
    @SerializedName("meal") val meal: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("calories") val calories: Double? = null,
    @SerializedName("meal_time") val mealTime: String? = null,
    @SerializedName("patient_id") val patientId: Int? = null
) : Parcelable
