/*
 * Turns the constraints recorded in a ConstraintLayoutScope into a RawConstraintSet each time it
 * is invoked. The first run seeds the start and end states, and later runs queue the new set on
 * the channel for its consumer.
 */
package com.evrovik.manasocial.profile

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )

        // The first set becomes both start and end; later sets are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend never suspends; when the channel cannot take the set, this set is not
            // delivered.
            channel.trySend(constraintSet)
        }
    }
}
