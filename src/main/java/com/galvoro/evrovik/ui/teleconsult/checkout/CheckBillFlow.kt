/*
 * Runs getEstimateConsultFee inside a coroutine scope and emits its Unit result.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CheckoutConsultVM.checkBillFlow(c: FlowCollector<Unit>) {
    c.emit(coroutineScope { getEstimateConsultFee() })
}
