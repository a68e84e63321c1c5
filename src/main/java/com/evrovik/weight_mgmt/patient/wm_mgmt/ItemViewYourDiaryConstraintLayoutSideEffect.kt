package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// Publishes the constraint set built during composition: the first one seeds both states, later ones go to the channel.
class ItemViewYourDiaryConstraintLayoutSideEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // Cloned so that the next reset of the scope cannot alter a published set.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // If either state is null, both are overwritten and share one instance.
            end.value = start.value
        } else {
            // trySend never suspends, so this is allowed inside a side effect.
            channel.trySend(rawConstraintSet)
        }
    }
}
