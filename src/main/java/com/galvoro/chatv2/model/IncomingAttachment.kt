/*
 * Holds one incoming attachment message as an immutable value, with equality and copy derived from
 * its fields.
 */
package com.galvoro.chatv2.model

import com.google.gson.JsonObject
import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.evrovik.entities.teleconsult.pubsub.Invitation
import java.util.Date

/**
 * The first seven fields must be passed; the last five default, with both flags set to true.
 */
data class IncomingAttachment(
    val id: String?,
    val body: String?,
    val content: List<ContentChild>?,
    val actions: List<BotAction>?,
    val sentAt: Date?,
    val avatarUrl: String?,
    val properties: JsonObject?,
    val invitation: Invitation? = null,
    val showBtnAction: Boolean = true,
    val isActive: Boolean = true,
    val expiredContent: ContentChild? = null,
    val subTitle: String? = null
)
