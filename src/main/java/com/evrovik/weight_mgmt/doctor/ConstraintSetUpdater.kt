/*
 * Each run copies the layout scope's container object into a new RawConstraintSet. The first run
 * stores it in both start and end; every later run sends it to the channel.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first run seeds both states; later runs hand the new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = set
            // end gets the very same set object as start, so the two states begin equal.
            end.value = start.value
        } else {
            // trySend does not suspend, and its result is ignored here.
            channel.trySend(set)
        }
    }
}
