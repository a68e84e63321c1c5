/*
 * Each invoke snapshots the layout scope's container into a raw constraint set, then either fills
 * the start and end states or sends the snapshot on the channel.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class EditLanguagesConstraintSetUpdate(
  val `$scope`: ConstraintLayoutScope,
  val `$start`: MutableState<RawConstraintSet?>,
  val `$end`: MutableState<RawConstraintSet?>,
  val `$channel`: Channel<RawConstraintSet>,
) : () -> Unit {
  // Seeds both states on the first run, later snapshots go through the channel
  override operator fun invoke() {
    val cSet = RawConstraintSet(`$scope`.containerObject.clone())
    // Sending needs both states set; if either is null, both are reset to the new snapshot.
    if (`$start`.value != null && `$end`.value != null) {
      // The result of trySend is not checked, so a snapshot the channel refuses is not retried.
      `$channel`.trySend(cSet)
    } else {
      `$start`.value = cSet
      // End gets the same instance as start, so both begin equal.
      `$end`.value = `$start`.value
    }
  }
}
