/*
 * Each invocation snapshots the layout scope's container into a new constraint set. The first call
 * seeds the two states, and later calls push the snapshot through the channel. It implements
 * Function0 so it can be handed over wherever a plain callback is expected.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class WeightMgmtPlanFragmentKtConstraintUpdater(private val scope: ConstraintLayoutScope, private val start: MutableState<RawConstraintSet?>, private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet?>) :
  Function0<Unit> {

    override fun invoke() {
        updateConstraints()
    }

 // Sends the new constraint set once both states are set; otherwise seeds them with it.
 fun updateConstraints() {
        // A clone of the container object is wrapped, not the object itself, so the set reflects
        // the container as of this call.
        val clone = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(clone)
        } else {
            start.value = clone
            // Both states end up holding the same instance, so after this seeding the next call
            // takes the trySend branch.
            end.value = start.value
        }
    }
}
