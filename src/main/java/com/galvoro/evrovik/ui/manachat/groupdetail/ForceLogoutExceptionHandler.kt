/*
 * Acts as a coroutine context's exception handler and answers every uncaught exception, whatever
 * its type, by calling the view model's onLogoutSuccess. The key parameter can only be the
 * CoroutineExceptionHandler.Key object, which is how coroutines find this handler.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ForceLogoutExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val vm: GroupDetailVM
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    vm.onLogoutSuccess()
    }
  }
