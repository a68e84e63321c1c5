/*
 * Snapshots the ConstraintLayoutScope's containerObject into a new RawConstraintSet on every call.
 * It then either seeds the start and end states or sends the snapshot through the channel.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ItemDetailActivityTrackingConstraintLayoutLambda(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())

        // Once both states are initialised, new sets go through the channel; otherwise both are seeded.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is discarded, so a send the channel rejects
            // drops this set.
            channel.trySend(set).let {}
        } else {
            this.start.value = set
            // This reads start.value after the assignment above, so both states end up holding the
            // same set instance.
            this.end.value = start.value
        }
    }
}
