/*
 * Request body holding an optional integer status plus an end reason and its description.
 */
package com.evrovik.entities.teleconsult

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so callers name only the fields they set.
 */
data class UpdateRoomBody(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("end_reason")
    val endReason: String? = null,
    @SerializedName("end_reason_description")
    val endReasonDes: String? = null
)
