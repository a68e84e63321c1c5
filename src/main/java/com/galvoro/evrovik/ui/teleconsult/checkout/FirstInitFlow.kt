/*
 * Runs fee estimation and two further init steps concurrently, waits for them with awaitAll, and
 * emits their results as one list; a failure in any step fails the whole scope.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CheckoutConsultVM.firstInitFlow(c: FlowCollector<List<Unit>>) {
    c.emit(coroutineScope {
        awaitAll(
            vAsync {
                getEstimateConsultFee()
            },
            vAsync {
                firstInitSecond()
            },
            vAsync {
                firstInitThird()
            }
        )
    })
}
