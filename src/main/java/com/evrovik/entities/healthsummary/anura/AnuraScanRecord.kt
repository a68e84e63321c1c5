/*
 * Parcelable scan result deserialized by Gson. Getters read chosen signals from the details map,
 * and the creation timestamp is parsed into a Calendar.
 */
package com.evrovik.entities.healthsummary.anura

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toGMTCalendar
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class AnuraScanRecord(
    @SerializedName("id") val id: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("details") val details: Map<String, Double>?,
) : Parcelable {

    // Read from the scan's signal map; null when the scan has no such signal.
    val stressLevel: Double? get() = details?.get(AnuraSignal.MENTAL_STRESS.code)
    val systolic: Double? get() = details?.get(AnuraSignal.SYSTOLIC.code)
    val diastolic: Double? get() = details?.get(AnuraSignal.DIASTOLIC.code)

    /**
     * Null when createdAt is null. The text must match the pattern's literal T and trailing Z,
     * with whole seconds and no fraction.
     */
    fun getCreatedAtCalendar(): Calendar? {
        return createdAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

}
