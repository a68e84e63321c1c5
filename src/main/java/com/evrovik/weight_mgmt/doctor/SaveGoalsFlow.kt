/*
 * Builds a weight-management plan request from the view model's start point, goals, IDs and unit
 * preference, then emits the health summary service's result once.
 */
package com.evrovik.weight_mgmt.doctor

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.vital.CreateWMPlan
import com.evrovik.entities.vital.WMPlanMeta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun VitalGoalVM.saveGoalsFlow(): Flow<ObjectItem<Any>> = flow {
    val startPoint = createStartPointData(startPointSF.value)
    val goals = createGoalsData()
    // Zero means absent: a zero patient ID falls back to forPatientID, and meta is set only for a
    // nonzero consult ID.
    val pID = patientID.takeIf { it != 0 }
    val fpID = forPatientID.takeIf { it != 0 }
    val cID = consultID.takeIf { it != 0 }
    val requestPlan = CreateWMPlan().copy(
        patientID = pID ?: fpID,
        forPatientID = fpID,
        goals = goals,
        startPoint = startPoint,
        meta = cID?.let { WMPlanMeta().copy(consultID = it) },
        unitPref = unitMeasurement.value.value
    )
    emit(healthSummaryService.createWMPlan(requestPlan))
}
