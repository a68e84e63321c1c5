/*
 * Opens the settings screen, then posts Unit to refreshSF.
 */
package com.galvoro.evrovik.ui.teleconsult.lack_permission

private suspend fun ConsultLackPermissionBS.openSettingAndRefresh() {
  openSetting()
  refreshSF.postValue(Unit)
}
