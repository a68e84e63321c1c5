/*
 * Requests only the consult permissions not yet granted, through actionCenter, and dismisses if
 * all are then allowed. Otherwise, depending on rationale, it may open settings before posting a
 * refresh.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.getConsultPermissions
import com.galvoro.logger.getAppLogger

private suspend fun ConsultLackPermissionBS.requestConsultPermissions() {
  actionCenter.requestAction("rk_permissions") {
    launchConsultPermission.launch(
      getConsultPermissions().filterNot {
        PermissionChecker.isGranted(requireContext(), it)
      }.toTypedArray()
    )
  }
  if (isAllowAllPermission()) {
    returnAndDismiss()
    return
  }
  val tempShouldShowRationale = shouldRationale()
  getAppLogger().debug("lastShouldRationale=$lastShouldRationale. shouldShowRationale: $tempShouldShowRationale")
  if (!tempShouldShowRationale) {
    // If rationale was last true and is now false, only the flag is cleared. Settings open only
    // when it was already false.
    if (lastShouldRationale) {
      lastShouldRationale = false
    } else {
      openSetting()
    }
  }
  refreshSF.postValue(Unit)
}
