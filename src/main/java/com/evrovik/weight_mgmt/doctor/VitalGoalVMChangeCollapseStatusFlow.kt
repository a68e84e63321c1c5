/*
 * Flips the collapsed flag of one goal in vitalGoalInfoSF, found by id, and emits Unit once
 * whether or not a goal matched.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.core.util.Utils.updated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal fun VitalGoalVM.changeCollapseStatusFlow(
    vitalGoalInfo: VitalGoalInfo,
): Flow<Unit> = flow {
    // A null list counts as empty, so index becomes -1; a null id matches the first goal whose id
    // is also null.
    val currentList = vitalGoalInfoSF.value ?: emptyList()
    val index = currentList.indexOfFirst {
        vitalGoalInfo.id == it.id
    }
    // Nothing changes when the goal is not in the list
    currentList.getOrNull(index)?.let { goal ->
        vitalGoalInfoSF.update { list ->
            list?.updated(
                index,
                goal.copy(
                    isCollapse = !goal.isCollapse
                )
            )
        }
    }
    emit(Unit)
}
