package com.evrovik.weight_mgmt.doctor

import com.evrovik.weight_mgmt.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Ids and labels start at 1: with goals 1 and 2 in the list, the new goal gets id 3 and the label
 * "<goal string> 3".
 */
internal fun VitalGoalVM.addNewGoalFlow(): Flow<Unit> = flow {
    vitalGoalInfoSF.update {
        val currentList = it ?: emptyList()
        var nextGoalNumber = currentList.maxOfOrNull { goal -> goal.id ?: 0 } ?: 0
        ++nextGoalNumber
        currentList + VitalGoalInfo().copy(
            id = nextGoalNumber,
            name = context().getString(R.string.goal) + " " + nextGoalNumber
        )
    }
    emit(Unit)
}
