/*
 * Removes a goal from the shared goal list by its id, renames the remaining goals by their new
 * position, and emits once when done.
 */
package com.evrovik.weight_mgmt.doctor

import com.evrovik.weight_mgmt.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun VitalGoalVM.deleteGoalFlow(vitalGoalInfo: VitalGoalInfo): Flow<Unit> = flow {
    // Renumbering after filtering keeps names consecutive; deleting the second of three goals
    // leaves names ending 1 and 2. A null list stays null.
    vitalGoalInfoSF.update { list ->
        list?.filter { vg -> vg.id != vitalGoalInfo.id }
            ?.mapIndexed { index, vg ->
                vg.copy(name = "${context().getString(R.string.goal)} ${index + 1}")
            }
    }
    emit(Unit)
}
