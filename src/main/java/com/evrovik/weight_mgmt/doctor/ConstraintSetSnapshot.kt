/*
 * Captures the current constraint state of a ConstraintLayout scope as a new RawConstraintSet on
 * each call. The first call seeds both the start and end states with the same set. Once both are
 * non-null, later snapshots go to the channel and the states are left unchanged.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val state = scope.containerObject
        val new = RawConstraintSet(state.clone())
        // Once both states are set, further snapshots go through the channel; otherwise seed both with this one.
        with(start) {
            if (value != null && end.value != null) {
                // trySend does not suspend; if the channel cannot accept the element, this
                // snapshot is dropped without an error.
                channel.trySend(element = new)
            } else {
                value = new
                // End gets the very instance just stored in start, so both states begin equal.
                end.value = value
            }
        }
    }
}
