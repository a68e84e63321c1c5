/*
 * Holds one plan record mapped from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable.
 */
package com.evrovik.entities.vital

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.Relationship
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON stays null, and both
 * timestamps stay raw strings.
 */
@Parcelize
data class ItemWMPlanRP(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("requested_by_id")
    val requestedById: String? = null,
    @SerializedName("created_by_id")
    val createdById: String? = null,
    @SerializedName("patient")
    val patient: VitalPatientData? = null,
    @SerializedName("created_by")
    val createdBy: UserWmPlan? = null,
    @SerializedName("updated_by")
    val updatedBy: UserWmPlan? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("relationship")
    val relationship: Relationship? = null,
    @SerializedName("system_of_measurement")
    val systemOfMeasurement: String? = null
): Parcelable
