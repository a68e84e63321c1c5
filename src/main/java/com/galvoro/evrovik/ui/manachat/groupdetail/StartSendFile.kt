/*
 * Sends a file as a MEDIA message in two phases: a local message is built from the file's name,
 * mime and URI and shown at once as a mock, then the file is uploaded and a second message
 * carrying the returned media is published to the group's channel.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import android.os.Bundle

import co.velvezo.extensions.getBasicInfo

import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.addInputFile
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.core.util.toMultipartBody
import com.galvoro.core.util.toRequestBody

import java.io.File
import java.math.BigDecimal

internal suspend fun GroupDetailVM.startSendFileInternal(
    file: File,
    localId: String,
    sentAt: BigDecimal
) {
    val fileInfo = file.getBasicInfo()
    val media = Media().copy(
        name = fileInfo.first,
        mime = fileInfo.second,
        file = file.toURI().toString()
    )
    // The published message below reuses this localId and sentAt.
    val message = buildMessage(
        msgType = MsgType.MEDIA,
        msgContent = MessageContent(medias = listOf(media)),
        localId = localId,
        sentAt = sentAt
    )
    // send mock
    addMockMessages(message.toMsgClient(Bundle().apply {
        // The Bundle carries the local file along with the mock client message.
        this.addInputFile(file)
    }))
    // start upload
    val mp = file.toMultipartBody()
    val rb = "0".toRequestBody()
    // A null upload result throws at the !! below after the mock is already shown, and nothing is
    // published.
    val uploadedMedia = fileService.uploadFileSync(mp, rb)
    // publish uploaded
    val messageForUploaded = buildMessage(
        msgType = MsgType.MEDIA,
        msgContent = MessageContent(medias = listOf(uploadedMedia!!)),
        localId = localId,
        sentAt = sentAt
    )
    pubsubClient.publishMessages(convGroup?.channelId, messageForUploaded)
}
