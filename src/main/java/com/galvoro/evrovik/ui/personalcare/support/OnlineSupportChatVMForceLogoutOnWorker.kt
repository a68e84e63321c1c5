/*
 * Logs out on the IO dispatcher, then runs onLogoutSuccess only if logout did not throw.
 */
package com.galvoro.evrovik.ui.personalcare.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OnlineSupportChatVM.forceLogoutOnWorker() {
    withContext(Dispatchers.IO) {
        logoutUseCase.logout()
        onLogoutSuccess()
    }
}
