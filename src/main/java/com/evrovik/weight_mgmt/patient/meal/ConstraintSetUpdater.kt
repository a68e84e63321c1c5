/*
 * Snapshots the layout scope's current constraints as a RawConstraintSet after composition. The
 * first snapshot seeds both the start and end states, and later snapshots are sent on the channel
 * instead.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
  private val scope: ConstraintLayoutScope,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
  override fun invoke() {
    // The clone keeps the captured set from sharing the scope's mutable container object.
    val newRawState = scope.containerObject.clone()
    val newSet = RawConstraintSet(newRawState)
    // If either state is still null, both are set to this same set and nothing is sent.
    if (start.value == null || end.value == null) {
      start.value = newSet
      end.value = start.value
    }
    else {
      // trySend never suspends. If the channel cannot accept the element right now, this snapshot
      // is dropped.
      channel.trySend(element = newSet)
    }
  }
}
