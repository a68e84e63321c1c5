/*
 * Runs the first-time payment setup inside a coroutine scope, then emits its Unit result to the
 * collector.
 */
package com.galvoro.evrovik.ui.home.promotion

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun ConsultPaymentDetailVM.firstInitFlow(collector: FlowCollector<Unit>) {
    collector.emit(coroutineScope { firstInitFlowScope() })
}
