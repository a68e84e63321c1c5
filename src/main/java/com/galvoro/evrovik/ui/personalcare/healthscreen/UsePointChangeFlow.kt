/*
 * Runs the view model's calculatePriceProduct inside a coroutine scope, which waits for it to
 * finish, then emits the resulting Unit to the collector.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UsePointChangeFlow(private val vm: BuyHealthScreenVM) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        collector.emit(coroutineScope {
            UsePointChangeScope(vm).run()
        })
    }
}
