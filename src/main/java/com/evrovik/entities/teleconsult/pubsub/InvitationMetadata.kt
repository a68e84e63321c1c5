/*
 * Gson maps the nested invitation object to InvitationInfo, beside a separate conversation ID.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class InvitationMetadata(
    @SerializedName("invitation") val invitationInfo:InvitationInfo?,
    @SerializedName("conversation_id") val conversationID:Int?
)
