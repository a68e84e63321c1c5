/*
 * Parcelable chat message model; every field is nullable and defaults to null. Text comes from the
 * content text for text and media types, or from the attachment body for attachments.
 */
package com.galvoro.chatv2.message

import android.os.Bundle
import android.os.Parcelable
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.pubsub.MsgMetadata
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.ParentMessage
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageClient(
    val channel: String? = null,
    val id: String? = null,
    val message: MessageContent? = null,
    val user: String? = null,
    val type: String? = null,
    val sentAt: BigDecimal? = null,
    val metadata: MsgMetadata? = null,
    val parentMessage: ParentMessage? = null,
    val oldMes: MessageInfo? = null,
    val sendStatus: MessageSendStatus? = null,
    val sendInput: Bundle? = null,
    val rawMessage: ChatMessageV2? = null,
) : Parcelable {

    fun getTextMessage(): String? {
        // If fromCode yields null for the type, the method returns null at once.
        return when (MsgType.fromCode(type) ?: return null) {
            MsgType.TEXT -> this.message?.text
            MsgType.MEDIA -> this.message?.text
            MsgType.ATTACHMENT -> this.message?.attachment?.body
            else -> null
        }
    }

    /**
     * Falls back to metadata's localId, so it is null only when both are missing.
     */
    val uniqueId: String?
        get() = id ?: metadata?.localId

    /**
     * Any message lacking id is treated as mock, even when it has a localId.
     */
    val isMockMsg: Boolean
        get() = id == null
}
