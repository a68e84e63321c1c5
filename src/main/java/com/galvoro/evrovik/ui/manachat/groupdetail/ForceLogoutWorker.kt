/*
 * On the IO dispatcher, logs out through the use case, then calls onLogoutSuccess only if logout
 * did not throw.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun forceLogoutOnWorker(vm: GroupDetailVM) {
  withContext(Dispatchers.IO) {
    vm.logoutUseCase.logout()
    vm.onLogoutSuccess()
  }
}
