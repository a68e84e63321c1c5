/*
 * Gson-mapped, Parcelable health summary link with a string id, a numeric summary id and a doctor
 * id.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthSummary(
    @SerializedName("id") val id: String? = null,
    @SerializedName("health_summary_id") val healthSummaryId: Int? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null,
) : Parcelable
