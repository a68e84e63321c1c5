/*
 * Snapshots the container's constraints after composition. While either state is null, both start
 * and end receive the same new set. After that, each snapshot is offered to the channel with
 * trySend, which does not suspend, so a full or closed channel drops it.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class BottomLayoutActionConstraintLayoutSideEffect(
    private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val clone = scope.containerObject.clone()
        if (start.value == null || end.value == null) {
            start.value = RawConstraintSet(clone)
            end.value = start.value
        } else {
            channel.trySend(RawConstraintSet(clone))
        }
    }
}
