/*
 * Suspends the caller while deleteLocalMsgWorker runs on the IO dispatcher, then resumes in the
 * caller's original context.
 */
package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**@desc 删除本地消息，在worker线程中执行*/
internal suspend fun ConsultChatV2VM.deleteLocalMsgRunOnWorker(msg: MessageClient) {
  withContext(Dispatchers.IO) {
    this@deleteLocalMsgRunOnWorker.deleteLocalMsgWorker(msg)
  }
}
