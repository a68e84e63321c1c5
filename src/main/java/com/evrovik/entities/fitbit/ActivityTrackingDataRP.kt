/*
 * Gson maps the snake_case JSON keys onto these camelCase properties of one activity tracking
 * entry, and every field is nullable, so a missing key leaves null.
 */
package com.evrovik.entities.fitbit

import com.google.gson.annotations.SerializedName

data class ActivityTrackingDataRP(
    @SerializedName("id") val id: Int?,
    @SerializedName("log_id") val logId: Double?,
    @SerializedName("details") val details: ItemActivityDetail?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("created_at") val createdAt: String?
)
