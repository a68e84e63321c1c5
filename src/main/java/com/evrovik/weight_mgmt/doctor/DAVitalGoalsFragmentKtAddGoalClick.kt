package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one.
class DAVitalGoalsFragmentKtAddGoalClick (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$addGoal`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    // Strict `>`: a click exactly `$delay` ms after the previous one is ignored.
    if (currentMil - `$timeClick`.element > `$delay`) {
      `$addGoal`.invoke()
    }
    // Set even for an ignored click, so tapping steadily faster than `$delay` never fires.
    `$timeClick`.element = currentMil
  }
}
