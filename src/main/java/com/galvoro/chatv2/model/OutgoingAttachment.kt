/*
 * Describes an outgoing attachment in which every field is nullable, so code using it must handle
 * any part being absent; its extra properties stay as a raw Gson JsonObject.
 */
package com.galvoro.chatv2.model

import com.google.gson.JsonObject
import com.evrovik.entities.teleconsult.pubsub.ContentChild

import java.util.Date

data class OutgoingAttachment(
    val id: String?,
    val body: String?,
    val content: List<ContentChild>?,
    val actions: List<BotAction>?,
    val sentAt: Date?,
    val properties: JsonObject?
)
