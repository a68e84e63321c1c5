/*
 * After each composition, snapshots the constraint layout scope into a RawConstraintSet. The
 * snapshot either seeds the start and end states or is passed on through the channel.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TooltipConstraintSetEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
): () -> Unit {
    override fun invoke() {
        val constraints = RawConstraintSet(scope.containerObject.clone())

        // The first set seeds both states; later ones are sent to the channel.
        if (start.value == null || end.value == null) {
            start.value = constraints
            end.value = start.value
            return
        }

        // trySend does not suspend and its result is ignored, so a set the channel cannot take at
        // once is dropped.
        channel.trySend(constraints)
    }
}
