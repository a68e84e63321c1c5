package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one.
class DAVitalGoalsFragmentKtItemGoalInfoDeleteGoalClick (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$deleteGoal`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    // Strict `>`: a click exactly `$delay` ms after the previous one is ignored.
    if (currentMil - `$timeClick`.element > `$delay`) {
      `$deleteGoal`.invoke()
    }
    // Set even for an ignored click, so a double tap can't run `$deleteGoal` twice.
    `$timeClick`.element = currentMil
  }
}
