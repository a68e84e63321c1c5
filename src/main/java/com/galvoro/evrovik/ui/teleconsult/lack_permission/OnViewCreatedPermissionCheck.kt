/*
 * Rechecks permissions: hides Allow, shows Go to setting, shows loading for 1.2 s, reloads, then
 * shows success or idle.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import com.galvoro.compose.common.PlayState
import kotlinx.coroutines.delay

private suspend fun ConsultLackPermissionBS.runPermissionCheckSequence() {
  showBtnAllowSF.value = false
  showBtnGoToSettingSF.value = true
  //delay 1.2s
  playStateSF.value = PlayState.LOADING
  delay(1200)
  load()
  // Read once, so the state shown and the dismissal after the 2 s success delay agree.
  val tempIsAllowAllPermission = isAllowAllPermission()
  playStateSF.value = if (tempIsAllowAllPermission) PlayState.SUCCESS else PlayState.IDLE
  //delay anim success
  delay(2000)
  if (tempIsAllowAllPermission) {
    returnAndDismiss()
  }
}
