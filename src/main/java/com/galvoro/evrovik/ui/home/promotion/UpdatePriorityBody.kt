/*
 * Stores the priority-queue choice first, so the payment-state processing that follows sees the
 * new setting.
 */
package com.galvoro.evrovik.ui.home.promotion

internal suspend fun ConsultPaymentDetailVM.updatePriorityBody(checked: Boolean) {
    enablePriorityQueue = checked
    doProcessPaymentState()
}
