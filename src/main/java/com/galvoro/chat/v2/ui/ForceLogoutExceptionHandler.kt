/*
 * Registers as a context element keyed by CoroutineExceptionHandler, so it only receives uncaught
 * exceptions from launch-style root coroutines that carry it.
 */
package com.galvoro.chat.v2.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * @desc 强制登出异常处理器，处理登出过程中出现的异常,即使出现异常也按登出成功处理
 */
class ForceLogoutExceptionHandler(private val vm: ConsultChatV2VM) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
  CoroutineExceptionHandler {

  /**
   * The exception is dropped here. It is neither logged nor rethrown.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    vm.onLogoutSuccess()
  }
}
