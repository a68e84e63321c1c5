package com.evrovik.weight_mgmt.doctor

import kotlinx.coroutines.flow.flow

/**
 * A null goal list is left untouched; Unit is still emitted.
 */
internal fun VitalGoalVM.resetDateGoalFlow() = flow {
    (vitalGoalInfoSF.value)?.run {
        // Clears the second field (the date goal) of every entry, keeping the rest
        vitalGoalInfoSF.value = map { it.copy(it.component1(), null) }
    }
    emit(Unit)
}
