/*
 * Builds a constraint snapshot each time it is invoked: the first call fills both states, and
 * later calls send the snapshot through the channel.
 */
package com.galvoro.compose.common

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class FormConstraintUpdate(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>) : () -> Unit {
    override fun invoke() {
        // The container is cloned, so later changes to the scope do not alter a snapshot that was
        // stored or already sent.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states are filled, later constraint sets are sent through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // Both states now hold the same instance, so the next call takes the channel branch.
            // If only one state was null, both are overwritten.
            end.value = start.value
        }
    }
}
