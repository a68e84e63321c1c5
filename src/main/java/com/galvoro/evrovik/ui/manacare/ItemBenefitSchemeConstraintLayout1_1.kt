/*
 * Takes a snapshot of the layout scope's current constraints. The first snapshot fills both start
 * and end with the same set. Once both hold a value, each later snapshot is offered to the
 * channel.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ItemBenefitSchemeConstraintLayout1__1(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // The clone keeps the snapshot intact when the scope is reset on the next composition.
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, later sets go through the channel instead
        if (start.value != null && end.value != null) {
            // trySend does not suspend. If the channel is full or closed, this set is dropped
            // without any error.
            channel.trySend(set)
        } else {
            start.value = set
            // Both states end up holding the same instance. If only one of them was non-null, both
            // are overwritten.
            end.value = start.value
        }
    }
}
