/*
 * Coroutine exception handler that answers any uncaught failure in its scope by running the view
 * model's logout-success path.
 */
package com.galvoro.evrovik.ui.personalcare.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OnlineSupportChatVMForceLogoutExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val vm: OnlineSupportChatVM
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception itself is not inspected.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        vm.onLogoutSuccess()
    }
}
