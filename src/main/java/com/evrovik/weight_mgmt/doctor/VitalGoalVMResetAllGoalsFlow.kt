/*
 * Restores the goals to their starting state: edit mode delegates to resetAllGoalsEditMode,
 * otherwise the list becomes one default goal; emits once.
 */
package com.evrovik.weight_mgmt.doctor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun VitalGoalVM.resetAllGoalsFlow(): Flow<Unit> = flow {
    if (isEditMode) {
        resetAllGoalsEditMode()
    } else {
        vitalGoalInfoSF.update {
            listOf(VitalGoalInfo().copy(id = 1, name = "Goal 1"))
        }
    }
    emit(Unit)
}
