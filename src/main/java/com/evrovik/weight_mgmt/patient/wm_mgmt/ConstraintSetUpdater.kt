package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Runs after composition to capture the scope's current constraints.
 */
internal class ConstraintSetUpdater(
    val scope: ConstraintLayoutScope,
    val start :MutableState<RawConstraintSet?>,
    val end :MutableState<RawConstraintSet?> ,
val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override fun invoke() {

        // Cloned so that later scope.reset() calls cannot change the stored set.
        val newConstraintSet =
            RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            // First set: store it as both the start and the end state.
            start.value = newConstraintSet
            end.value = start.value
        } else {
            // Later sets are handed over through the channel.
            channel.trySend(newConstraintSet)
        }
    }
}
