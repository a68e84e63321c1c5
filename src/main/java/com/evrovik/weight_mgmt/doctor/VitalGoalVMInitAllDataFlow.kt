/*
 * Prepares state on start: it records the unit of measurement, then either rebuilds the form from
 * the existing plan in edit mode or seeds one default goal, and emits once.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun VitalGoalVM.initAllDataFlow(unitMeasurement: UnitMeasurement?): Flow<Unit> = flow {
    // A passed unit wins; otherwise the stored measure unit from wmData is used.
    val um = unitMeasurement ?: wmData.getMeasureUnit()
    _unitMeasurement.update { um }

    if (isEditMode) {
        // Edit mode builds the UI with the unit found from the plan's system of measurement, not
        // with um.
        buildUIEditMode(UnitMeasurement.find(wmPlan?.systemOfMeasurement))
    } else {
        vitalGoalInfoSF.update {
            listOf(
                VitalGoalInfo().copy(
                    id = 1,
                    name = "Goal 1"
                )
            )
        }
    }
    emit(Unit)
}
