/*
 * After composition, captures a clone of the layout scope's container as a RawConstraintSet. The
 * first capture seeds both the start and end states, and every later capture is sent to the
 * channel instead.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The clone keeps the captured set unchanged when the scope is later reset.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            // end ends up holding the same set object as start.
            end.value = start.value
        } else {
            // trySend never suspends, and a send that does not succeed is ignored.
            channel.trySend(set)
        }
    }
}
