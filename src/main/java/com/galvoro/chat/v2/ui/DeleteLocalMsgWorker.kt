package com.galvoro.chat.v2.ui

import com.galvoro.chatv2.message.MessageClient

/**
 * @desc 删除本地消息
 * @param msg 需要删除的消息
 */
internal fun ConsultChatV2VM.deleteLocalMsgWorker(msg: MessageClient) =
  chatDataSource.deleteMsg(msg)
