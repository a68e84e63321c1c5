/*
 * Removes a message from messageDataSource on the IO dispatcher, then refreshes the list data.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.galvoro.chatv2.message.MessageClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OnlineSupportChatVM.deleteLocalMsgOnWorker(msg: MessageClient) {
    withContext(Dispatchers.IO) {
        messageDataSource.remove(msg)
        notifyNewListData()
    }
}
