/*
 * Wraps an action string, its MsgMetadata payload and a notification group id, each nullable, from
 * Gson-parsed JSON.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class SilentMsg(
    @SerializedName("action")
    val action: String?,
    @SerializedName("metadata")
    val metadata: MsgMetadata?,
    @SerializedName("notification_group_id")
    val notificationGroupId: String?,
)
