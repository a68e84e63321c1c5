/*
 * Clears the collapsed weight goal, republishes the stored weight plan, then emits.
 */
package com.evrovik.weight_mgmt.doctor

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.removeWeightItemCollapseGoal(vm: DAWeightMgmtPlanVM) {
    vm.weightItemCollapseGoal.value = null
    vm.weightPlanSF.value = vm.weightPlan
    emit(Unit)
}
