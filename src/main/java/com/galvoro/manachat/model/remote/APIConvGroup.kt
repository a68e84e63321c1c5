/*
 * Gson model of a conversation group as the server sends it, with snake_case JSON keys mapped onto
 * Kotlin properties through SerializedName.
 */
package com.galvoro.manachat.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null; times stay
 * unparsed strings here.
 */
data class APIConvGroup(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("latest_message")
    val latestMes: String?,
    @SerializedName("latest_time")
    val latestTime: String?,
    @SerializedName("current_participant")
    val currentParticipant: APICurrentParticipant?,
    @SerializedName("total_members")
    val totalMembers: Int?,
    @SerializedName("sender_name")
    val latestSenderName: String?,
)
