/*
 * Holds one instant message read with kotlinx.serialization; every field may be null, and the JSON
 * key sent_at is bound to sentAt.
 */
package com.evrovik.entities.aiagent.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class InstantMsg(
    val channel: String?,
    val content: InstantMsgContent?,
    val id: JsonElement?,
    val metadata: InstantMsgMetadata?,
    @SerialName("sent_at") val sentAt: Double?,
    val type: String?
) {
    /**
     * Turns the raw type string into a MessageType through MessageType.findByCode.
     */
    fun getMsgType(): MessageType? = MessageType.findByCode(type)
}
