/*
 * Clears the collapsed waist goal, republishes the stored waist plan, then emits.
 */
package com.evrovik.weight_mgmt.doctor

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.removeWaistItemCollapseGoal(vm: DAWeightMgmtPlanVM) {
    vm.waistItemCollapseGoal.value = null
    vm.waistPlanSF.value = vm.waistPlan
    emit(Unit)
}
