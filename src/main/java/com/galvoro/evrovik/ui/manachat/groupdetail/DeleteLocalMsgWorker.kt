/*
 * On the IO dispatcher, removes one message from the view model's data source, then calls
 * notifyNewListData so the refreshed list reflects the removal.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import com.galvoro.chatv2.message.MessageClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteLocalMsgOnWorker(vm: GroupDetailVM, msg: MessageClient) {
  withContext(Dispatchers.IO) {
    vm.messageDataSource.remove(msg)
    vm.notifyNewListData()
  }
}
