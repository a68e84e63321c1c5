/*
 * Calls onLogoutSuccess only if logout returns without throwing.
 */
package com.galvoro.chat.v2.ui

/**
 * @desc 强制登出，在这里处理登出流程
 */
internal suspend fun ConsultChatV2VM.forceLogoutWorker() {
  this.logoutUseCase.logout()
  this.onLogoutSuccess()
}
