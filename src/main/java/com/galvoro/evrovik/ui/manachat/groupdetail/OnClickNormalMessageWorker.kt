/*
 * Asks the view model to refresh its message list, running notifyNewListData on the IO dispatcher.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onClickNormalMessageOnWorker(vm: GroupDetailVM) {
  withContext(Dispatchers.IO) {
    vm.notifyNewListData()
  }
}
