@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// Captures the current constraints: the first time both start and end are set, afterwards they are sent to the channel.
class ConstraintSetLambda(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Both are set together below, so only the first call stores; later calls send.
        if (start.value != null && end.value != null) {
            // trySend never suspends; a snapshot the channel cannot accept is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
