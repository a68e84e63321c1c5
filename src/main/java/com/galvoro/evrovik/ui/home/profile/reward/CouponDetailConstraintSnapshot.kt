/*
 * Copies the scope's current constraints into a raw constraint set. The first copy is stored in
 * both start and end, and later copies are sent to the channel.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CouponDetailConstraintSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override operator fun invoke() {
        val nextState = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a value, trySend offers the copy without suspending, and a failed
        // send is ignored.
        if (start.value != null && end.value != null) {
            channel.trySend(nextState)
        } else {
            start.value = nextState
            end.value = start.value
        }
    }
}
