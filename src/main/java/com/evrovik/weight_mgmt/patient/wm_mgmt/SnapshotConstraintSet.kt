/*
 * Captures the scope's container constraints after composition. The first capture fills both start
 * and end with the same set, and every later capture is offered to the channel.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class SnapshotConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val receiver = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, both are reset to this single snapshot.
        if (start.value == null || end.value == null) {
            start.value = receiver
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the value, this snapshot is not
            // delivered.
            channel.trySend(receiver)
        }
    }
}
