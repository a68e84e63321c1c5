/*
 * Sends a file as a chat media message in two steps: first a local placeholder that points at the
 * file's URI, then an upload whose returned media is published. Both steps reuse tempFileId and
 * createdAt.
 */
package com.galvoro.evrovik.ui.personalcare.support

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

private suspend fun OnlineSupportChatVM.sendFileMessage(file: File, tempFileId: String, createdAt: BigDecimal) {
    val fileType = file.getBasicInfo()

    val media = Media().copy(
            fileType = fileType.first,
            fileExt = fileType.second,
            mediaUrl = file.toURI().toString()
    )

    val message = buildMessage(
            MsgType.MEDIA,
            MessageContent(media = listOf(media)),
            tempFileId,
            createdAt
    )

    // Adding the placeholder before uploading lets the chat show the file while the upload runs.
    addMockMessages(message.toMsgClient(Bundle().apply { addInputFile(file) }))

    val fileMultiBody = file.toMultipartBody()
    val requestBody = "0".toRequestBody()

    // If the upload throws, publishMessage is never reached and only the placeholder remains.
    val uploadedMedia = fileService.uploadFileSync(fileMultiBody, requestBody)

    publishMessage(
            MsgType.MEDIA,
            MessageContent(media = arrayListOf(uploadedMedia)),
            tempFileId,
            createdAt
    )
}
