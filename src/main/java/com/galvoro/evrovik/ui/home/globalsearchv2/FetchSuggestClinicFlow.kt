/*
 * Fetches suggested clinics through the view model, pauses, then sends one Unit to the collector
 * to signal that the fetch is done.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

typealias LambdaFetchSuggestClinicFlow = suspend (FlowCollector<Unit>) -> Unit



class FetchSuggestClinicFlow(private val vm: GlobalSearchV2RootVM) : LambdaFetchSuggestClinicFlow {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        vm.internalFetchSuggestClinic()
        // The 600 ms pause comes after the fetch, so collectors hear about it only after that
        // wait.
        delay(600)
        collector.emit(Unit)
    }
}
