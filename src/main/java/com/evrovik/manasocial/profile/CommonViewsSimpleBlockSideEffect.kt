/*
 * Publishes the scope's current constraints after composition. The first time, it seeds the start
 * and end states. Later passes send the new set through the channel.
 */
package com.evrovik.manasocial.profile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class CommonViewsSimpleBlockSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val newConstraintSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first pass seeds both states; later passes go through the channel
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            // end is given the same instance as start, so both begin equal.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is not checked here.
            channel.trySend(newConstraintSet)
        }
    }
}
