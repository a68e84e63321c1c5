/*
 * Starts five loads on the view model concurrently through vAsync, waits for every one, then emits
 * their results as a single list. Because awaitAll rethrows the first failure, nothing is emitted
 * when any load fails.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun FlowCollector<List<Unit>>.firstFetchData(vm: WeightManagementHomeVM) {
    emit(
        awaitAll(
            vm.vAsync {
                // Within this block the steps run in order, so getConversation starts only after
                // wmNurseInfo is assigned.
                vm.wmNurseInfo = vm.wmData.getApptNurseInfo()
                vm.getConversation()
            },
            vm.vAsync {
                val list = vm.wmData.getWMQuote()
                // Show a random quote, or the default one when none could be loaded
                vm.quotesSF.update {
                    list?.randomOrNull() ?: vm.defaultQuote
                }
            },
            vm.vAsync {
                vm.getDataPool()
            },
            vm.vAsync {
                vm.getDataPatient()
            },
            vm.vAsync {
                vm.getDataAIFaceScan()
            },
        )
    )
}
