/*
 * Gson model for the current_participant object nested in APIConvGroup; the flag and role stay raw
 * integers.
 */
package com.galvoro.manachat.model.remote

import com.google.gson.annotations.SerializedName

data class APICurrentParticipant(
    @SerializedName("enable_notification")
    val enableNoti: Int?,
    @SerializedName("joined_at")
    val joinedAt: String?,
    @SerializedName("role")
    val role: Int?,
)
