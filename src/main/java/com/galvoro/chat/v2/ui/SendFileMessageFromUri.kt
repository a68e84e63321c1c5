/*
 * Sends a media message from a Uri. It resolves the Uri to a File, stores a placeholder that holds
 * the Uri string, and runs processBeforeUpload on the file. It then uploads the file and publishes
 * a message built from the response, with the same localId and sentAt. If processing or the upload
 * throws, the placeholder stays and nothing is published.
 */
package com.galvoro.chat.v2.ui

import android.net.Uri
import android.os.Bundle
import com.evrovik.entities.consult.Media
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.addInputFile
import com.galvoro.chatv2.message.toMsgClient
import com.galvoro.core.util.toFile
import com.galvoro.core.util.toMultipartBody
import com.galvoro.core.util.toRequestBody
import java.math.BigDecimal

/**
 * @desc 发送一个文件消息，依据url
 * @param fileUri 文件uri
 * @param localId 客户端生成的消息ID
 * @param sentAt 消息的发送时间
 * @param failMsg 发送失败的消息，可为空
 * 任务流程：
 * 1.构建一个包含原始文件地址的消息
 * 2.上传原始文件
 * 3.用上传结果构建一个新的消息实体发送
 */
internal suspend fun ConsultChatV2VM.sendFileMessageFromUri(
  fileUri: Uri, localId: String, sentAt: BigDecimal, failMsg: MessageClient?
) {
  val file = fileUri.toFile(this.context())
  // If the Uri cannot be resolved to a File, the call ends silently, and nothing is stored or
  // published.
  if (file == null) {
    return
  }

  // Unlike the File variant, this placeholder keeps the original Uri string rather than a file:
  // URI.
  val media = Media().copy(file = fileUri.toString())

  //1.构建一个本地消息实体并保存到数据源中
  val msgClient = buildMessage(MsgType.MEDIA, MessageContent(files = listOf(media)), localId, sentAt, failMsg)?.let {
    // Reached only when buildMessage returns non-null. Otherwise null is passed to addMsgClient.
    val bundle = Bundle()
    bundle.addInputFile(file)
    it.toMsgClient(bundle)
  }

  //保存到列表中
  chatDataSource.addMsgClient(msgClient)

  //2.文件上传前先进行处理
  processBeforeUpload(file)

  //3.开始上传
  val fileMediaResp = fileService.uploadFileSync(file.toMultipartBody(), "0".toRequestBody())

  //4.用上传结果构建消息并发布
  publishMessage(buildMessage(MsgType.MEDIA, MessageContent(files = listOf(fileMediaResp)), localId, sentAt, failMsg))
}
