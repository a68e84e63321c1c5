/*
 * Switches to the IO dispatcher, so both the logout call and onLogoutSuccess run there.
 */
package com.galvoro.chat.v2.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**@desc 强制登出，在worker线程中执行 */
internal suspend fun ConsultChatV2VM.forceLogoutRunOnWorker() {
  withContext(Dispatchers.IO) {
    this@forceLogoutRunOnWorker.forceLogoutWorker()
  }
}
