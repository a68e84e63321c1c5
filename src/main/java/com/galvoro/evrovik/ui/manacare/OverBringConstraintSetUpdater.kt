/*
 * Snapshots the current constraints of a ConstraintLayoutScope and routes them. The first snapshot
 * fills both the start and end states. Once both states are set, each later snapshot is offered to
 * the channel instead. Invoking the object just runs updateLayout.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class OverBringConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        updateLayout()
    }

    fun updateLayout() {
        // clone() copies the container's current description, so later edits to the scope do not
        // alter a set already stored or sent.
        val constraints = RawConstraintSet(scope.containerObject.clone())
        // The first pass seeds both states; later constraint sets are queued on the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel is full or closed, this set is not
            // delivered and no exception is thrown.
            channel.trySend(constraints)
        } else {
            start.value = constraints
            // end now holds the same instance as start, so both states begin identical.
            end.value = start.value
        }
    }
}
