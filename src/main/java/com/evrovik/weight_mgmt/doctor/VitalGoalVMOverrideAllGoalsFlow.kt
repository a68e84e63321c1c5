/*
 * Builds a plan request from the current start point, goals and unit, sends it to replace all
 * goals of the existing plan, and emits the service's single result.
 */
package com.evrovik.weight_mgmt.doctor

import co.velvezo.extensions.avoidNull
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.vital.CreateWMPlan
import com.evrovik.entities.vital.WMPlanMeta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun VitalGoalVM.overrideAllGoalsFlow(): Flow<ObjectItem<Any>> = flow {
    val startPoint = createStartPointData(startPointSF.value)
    val teamVitalGoals = createGoalsData()
    // Meta carrying the consult ID is attached only when consultID is non-zero after avoidNull;
    // otherwise meta is null.
    val createWMPlan = CreateWMPlan().copy(
        goals = teamVitalGoals,
        startPoint = startPoint,
        meta = if (consultID.avoidNull() != 0) WMPlanMeta().copy(consultID = consultID) else null,
        unitOfMeasurement = unitMeasurement.value.value
    )
    // wmPlan?.id is null when no plan is loaded and is passed on unchanged.
    emit(healthSummaryService.overrideAllGoals(wmPlan?.id, createWMPlan))
}
