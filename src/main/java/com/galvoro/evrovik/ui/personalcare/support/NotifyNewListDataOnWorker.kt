/*
 * Runs notifyNewListData on the IO dispatcher and suspends the caller until it returns.
 */
package com.galvoro.evrovik.ui.personalcare.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun OnlineSupportChatVM.notifyNewListDataOnWorker() {
    withContext(Dispatchers.IO) {
        this@notifyNewListDataOnWorker.notifyNewListData()
    }
}
