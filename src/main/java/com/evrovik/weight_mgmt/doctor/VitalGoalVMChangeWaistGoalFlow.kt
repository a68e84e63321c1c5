/*
 * Sets the waist target of the goal whose id matches and emits Unit once, leaving the list as it
 * is when none matches.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.core.util.Utils.updated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal fun VitalGoalVM.changeWaistGoalFlow(
    id: Int?,
    number: Double,
): Flow<Unit> = flow {
    val currentList = vitalGoalInfoSF.value ?: emptyList()
    val index = currentList.indexOfFirst {
        id == it.id
    }
    // If indexOfFirst gives -1, getOrNull returns null and update is skipped.
    currentList.getOrNull(index)?.let { goal ->
        vitalGoalInfoSF.update { list ->
            list?.updated(
                index,
                goal.copy(waist = number)
            )
        }
    }
    emit(Unit)
}
