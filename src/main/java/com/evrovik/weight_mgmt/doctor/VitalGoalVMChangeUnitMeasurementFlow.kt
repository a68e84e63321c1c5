/*
 * Switches the unit of measurement: converts the start point and each goal with
 * updateDataByUnitMeasurement, then stores the new unit, while picking the current unit again only
 * emits.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal fun VitalGoalVM.changeUnitMeasurementFlow(
    measurement: UnitMeasurement
): Flow<Unit> = flow {
    if (measurement == unitMeasurement.value) {
        emit(Unit)
        return@flow
    }
    val goal = startPointSF.value.updateDataByUnitMeasurement(newUnitMeasurement = measurement)
    startPointSF.update {
        goal
    }
    // A null goal list stays null.
    val goals = vitalGoalInfoSF.value?.map {
        it.updateDataByUnitMeasurement(newUnitMeasurement = measurement)
    }
    vitalGoalInfoSF.update {
        goals
    }
    // The unit is stored last, after both converted values are written.
    _unitMeasurement.update {
        measurement
    }
    emit(Unit)
}
