/*
 * Sets the weight target of the goal whose id matches; a null number stores a null weight.
 */
package com.evrovik.weight_mgmt.doctor

import com.galvoro.core.util.Utils.updated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

internal fun VitalGoalVM.changeWeightGoalFlow(id: Int?, number: Double?): Flow<Unit> = flow {
    val currentList = vitalGoalInfoSF.value ?: emptyList()
    val index = currentList.indexOfFirst {
        id == it.id
    }
    // With no match, index is -1, update is skipped, and Unit is still emitted.
    currentList.getOrNull(index)?.let { goal ->
        vitalGoalInfoSF.update { list ->
            list?.updated(
                index,
                goal.copy(weight = number)
            )
        }
    }

    emit(Unit)
}
