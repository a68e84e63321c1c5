package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Side effect that snapshots the constraints of the doctor item's layout after composition.
 */
class DoctorConstraintSetSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    /**
     * Called through SideEffect, so it runs after each successful composition of the doctor
     * content.
     */
    override fun invoke() {
        // Create a ConstraintSet snapshot from the current scope state.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        val previousStart = start.value
        val previousEnd = end.value

        // The first run seeds start and end with the same snapshot instance. Later runs only send
        // to the channel. trySend never suspends and its result is ignored, so a full or closed
        // channel drops that snapshot.
        if (previousStart == null || previousEnd == null) {
            // No snapshot yet: use it as both start and end.
            start.value = rawConstraintSet
            end.value = start.value
        } else {
            // Otherwise hand the new snapshot to the channel.
            channel.trySend(rawConstraintSet)
        }
    }
}
