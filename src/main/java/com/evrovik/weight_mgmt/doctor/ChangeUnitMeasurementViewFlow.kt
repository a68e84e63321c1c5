/*
 * Switches the displayed unit and rebuilds the plan data from the current plan and all goals,
 * emitting once whether or not the unit changed.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.changeUnitMeasurementView(
    unit: UnitMeasurement, vm: DAWeightMgmtPlanVM
) {
    if (unit == vm.unitMeasurement.value) {
        emit(Unit)
        return
    }
    vm._unitMeasurement.value = unit
    vm.apply {
        buildData(wmPlanSF.value, allGoals)
    }
    emit(Unit)
}
