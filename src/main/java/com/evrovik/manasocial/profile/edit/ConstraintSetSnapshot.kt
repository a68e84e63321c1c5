/*
 * Captures the layout's current constraints as a RawConstraintSet on each call. While start or end
 * is unset, one capture seeds both states. After that, every capture goes to the channel instead.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSnapshot(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            // end takes the same instance as start, so both states hold one identical set.
            end.value = start.value
        } else {
            // trySend does not suspend, so each call returns at once.
            channel.trySend(set)
        }
    }
}
