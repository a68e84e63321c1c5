/*
 * Converts between the pub/sub message types and MessageClient, and provides the identity helpers
 * for locally created messages. A local id is the current time in milliseconds, used as the sentAt
 * value and, as text, as metadata.localId. getLocalId reuses an existing pair, so a message passed
 * back in keeps its identity. compareBothIds counts two messages as the same when either their
 * local ids or their server ids match, and MessageDataSource relies on this for upserts and
 * removal.
 */
package com.galvoro.chatv2.message

import android.os.Bundle
import com.evrovik.entities.teleconsult.pubsub.ChatMessageV2
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.ParentMessage
import com.galvoro.chatv2.util.FileType
import com.galvoro.core.util.extensions.nonNullAndEquals
import java.math.BigDecimal

/**
 * For example, at 1000 ms this returns the pair (1000, "1000").
 */
fun buildLocalId(): Pair<BigDecimal, String> {
    val localSentAt = System.currentTimeMillis()
        .toBigDecimal()
    val localId = localSentAt.toString()

    return localSentAt to localId
}

fun MessageClient.compareBothIds(msg: MessageClient): Boolean {
    // Either id alone is enough for a match, and nonNullAndEquals decides how null ids are
    // treated.
    if (metadata?.localId.nonNullAndEquals(msg.metadata?.localId)
        || id.nonNullAndEquals(msg.id)
    ) return true

    return false
}

fun getLocalId(failMessage: MessageClient?): Pair<BigDecimal, String> {
    val localId = failMessage?.metadata?.localId
    val localSentAt = failMessage?.sentAt

    val dataAndId = when {
        // Both fields must be present to be reused. A message with a localId but no sentAt gets a
        // fresh pair from buildLocalId.
        localId != null && localSentAt != null -> localSentAt to localId
        else -> buildLocalId()
    }

    return dataAndId
}

fun MessageClient.toChatMessageV2(): ChatMessageV2 {
    // Arguments are positional, so their order must match the ChatMessageV2 constructor.
    return ChatMessageV2(
        user,
        type,
        message,
        metadata,
        sentAt,
        id
    )
}

fun MessageInfo.toMsgClient(sendStatus: MessageSendStatus? = null): MessageClient {
    val youtubeVideo = parentMessage?.message?.files?.firstOrNull()?.decodedName
    // Parent fields that are missing stay null, and fileType is derived only when the first file
    // has a decodedName. The parent user is kept only when it differs from this message's user.
    val parent = ParentMessage(
        id = parentMessage?.id,
        parentName = parentMessage?.metadata?.senderName,
        body = parentMessage?.message?.text,
        previewPath = parentMessage?.message?.medias?.firstOrNull()?.previewPath,
        fileName = youtubeVideo,
        fileType = youtubeVideo?.let { FileType.getTypeByFileName(it) },
        user = parentMessage?.user.takeIf { it != user },
        sentAt = parentMessage?.sentAt
    )
    // oldMes keeps the source MessageInfo, and sendStatus stays null unless the caller passes one.
    return MessageClient(
        channel = channel,
        id = id,
        message = message,
        user = user,
        type = type,
        sentAt = sentAt,
        metadata = metadata,
        parentMessage = parent,
        oldMes = this,
        sendStatus = sendStatus,
        sendInput = null,
        rawMessage = null
    )
}

fun ChatMessageV2.toMsgClient(sendInput: Bundle? = null): MessageClient {
    val youtubeVideo = parent?.message?.files?.firstOrNull()?.decodedName
    val parentMsg = ParentMessage(
        id = parent?.id,
        parentName = parent?.metadata?.senderName,
        body = parent?.message?.text,
        previewPath = parent?.message?.medias?.firstOrNull()?.previewPath,
        fileName = youtubeVideo,
        fileType = youtubeVideo?.let { FileType.getTypeByFileName(it) },
        user = parent?.user.takeIf { it != user },
        sentAt = parent?.sentAt
    )
    // Messages built from ChatMessageV2 start as SENDING with no channel. They keep the source
    // object in rawMessage together with the given send input.
    val clientMsg = MessageClient(
        channel = null,
        id = id,
        message = message,
        user = user,
        type = type,
        sentAt = sentAt,
        metadata = metadata,
        parentMessage = parentMsg,
        oldMes = null,
        sendStatus = MessageSendStatus.SENDING,
        rawMessage = this,
        sendInput = sendInput
    )

    return clientMsg
}
