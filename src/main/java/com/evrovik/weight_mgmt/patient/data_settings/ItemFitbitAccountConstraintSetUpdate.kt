/*
 * SideEffect action that snapshots the layout scope's current constraints. The first snapshot
 * seeds both start and end with the same set, and each later one is offered to the channel.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ItemFitbitAccountConstraintSetUpdate(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
  override fun invoke() {
    // Cloned so later changes to the scope's container do not alter the stored snapshot.
    val newContentSet = RawConstraintSet(scope.containerObject.clone())
    if (start.value == null || end.value == null) {
      start.value = newContentSet
      end.value = start.value
    } else {
      // trySend never suspends, and its result is ignored, so a rejected send drops that set.
      channel.trySend(newContentSet)
    }
  }
}
