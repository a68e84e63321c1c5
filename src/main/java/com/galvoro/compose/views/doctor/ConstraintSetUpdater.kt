/*
 * Builds a RawConstraintSet from a clone of the layout scope's container object each time it is
 * invoked. While start or end is still null, the snapshot is written into both states. After that,
 * each new snapshot is offered to the channel for whichever code reads it.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

data class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet?>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )
        // The first snapshot seeds both states; later ones are sent through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the snapshot, the result is
            // ignored and the snapshot is not delivered.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            // end holds the same instance as start.
            end.value = start.value
        }
    }
}
