/*
 * Runs the view model's payment-state processing directly on the caller's coroutine context.
 */
package com.galvoro.evrovik.ui.home.promotion

internal suspend fun ConsultPaymentDetailVM.processPaymentStateBody() {
    doProcessPaymentState()
}
