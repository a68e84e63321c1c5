/*
 * Gson model of a group member from the server; toMember turns its integer flag, role and time
 * string into Member.
 */
package com.galvoro.manachat.model.remote

import com.google.gson.annotations.SerializedName
import com.galvoro.chatv2.model.teleconsult.SimpleUser

class APIMember(
    @SerializedName("enable_notification")
    val enableNotification: Int?,
    @SerializedName("joined_at")
    val joinedAt: String?,
    @SerializedName("participant_info")
    val participantInfo: SimpleUser?,
    @SerializedName("role")
    val role: Int?
)
