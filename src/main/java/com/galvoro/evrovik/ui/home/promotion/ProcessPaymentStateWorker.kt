/*
 * Runs the payment-state processing body on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConsultPaymentDetailVM.processPaymentStateWorker() = withContext(Dispatchers.IO) {
    processPaymentStateBody()
}
