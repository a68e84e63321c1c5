/*
 * Resolves the plan ID first, fetches plans and summary history concurrently, then marks full
 * loading successful and emits once.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.reloadData(vm: DAWeightMgmtPlanVM) {
    vm.getWmPlanIDIfNeed()
    awaitAll(
        vm.vAsync { vm.getWMPlans() },
        vm.vAsync { vm.getSummaryHistory() }
    )
    vm.fullLoading.value = Status.SUCCESS
    emit(Unit)
}
