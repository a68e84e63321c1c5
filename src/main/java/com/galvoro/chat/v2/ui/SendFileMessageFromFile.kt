/*
 * Sends a local file as a media message in two phases. First it stores a placeholder message that
 * points at the file's URI. Then it uploads the file synchronously and publishes a second message
 * built from the upload result, using the same localId and sentAt. If the upload throws, the
 * placeholder stays stored and nothing is published.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.addInputFile
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.core.util.toMultipartBody
import com.galvoro.core.util.toRequestBody
import java.io.File
import java.math.BigDecimal

/**
 * @desc 发送文件消息，
 * @param file 要发送的文件
 */
internal suspend fun ConsultChatV2VM.sendFileMessageFromFile(
  file: File, localId: String, sentAt: BigDecimal, failMsg: MessageClient?
) {
  val multipartBody = file.toMultipartBody()
  val fileSuffix = "0".toRequestBody()

  // Copies a default Media with only file set, using the file: URI string.
  val media = Media().copy(file = file.toURI().toString())

  //1.构建一个本地消息实体并保存到数据源中
  val msgClient = buildMessage(MsgType.MEDIA, MessageContent(files = listOf(media)), localId, sentAt, failMsg)?.let {
    // Runs only when buildMessage returns non-null. Otherwise msgClient is null, and null is what
    // gets passed to addMsgClient.
    val bundle = Bundle()
    // Attaches the File itself to the bundle that toMsgClient receives.
    bundle.addInputFile(file)
    it.toMsgClient(bundle)
  }

  //保存到列表中
  chatDataSource.addMsgClient(msgClient)

  //2.开始上传
  val fileMediaResp = fileService.uploadFileSync(multipartBody, fileSuffix)

  //3.用上传结果构建消息并发布
  publishMessage(buildMessage(MsgType.MEDIA, MessageContent(files = listOf(fileMediaResp)), localId, sentAt, failMsg))
}
