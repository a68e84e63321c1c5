/*
 * Snapshot callback for constraint sets: each call clones the scope's container object into a new
 * RawConstraintSet, then either stores it or sends it, depending on whether start and end are both
 * filled.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, each later snapshot goes out through trySend, which does
        // not suspend; until then the new set fills start and end.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            end.value = start.value
        }
    }
}
