/*
 * Runs the priority update and payment-state reprocessing on the IO dispatcher, suspending until
 * both finish.
 */
package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConsultPaymentDetailVM.updatePriorityWorker(checked: Boolean) = withContext(Dispatchers.IO) {
    updatePriorityBody(checked)
}
