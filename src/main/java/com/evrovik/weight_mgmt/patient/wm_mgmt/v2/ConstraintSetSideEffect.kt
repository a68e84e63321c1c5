@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Stores the first constraint set in both states; once both are set, later sets are sent to the channel.
 */
public class ConstraintSetSideEffect(
  public val scope: ConstraintLayoutScope,
  public val start: MutableState<RawConstraintSet?>,
  public val end: MutableState<RawConstraintSet?>,
  public val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    public override fun invoke(): Unit {
        // A new set is built from the container on every call, before the states are checked.
        val set: RawConstraintSet = RawConstraintSet(scope.containerObject.clone());
        // If only one of the states holds a set, both are overwritten with the new one, as on the
        // first call.
        if (start.value != null && end.value != null) {
            // trySend never suspends, so this can run inside a side effect; its result is not
            // checked.
            channel.trySend(set);
        } else {
            start.value = set;
            // Both states now refer to the same set.
            end.value = start.value;
        }
    }
}
