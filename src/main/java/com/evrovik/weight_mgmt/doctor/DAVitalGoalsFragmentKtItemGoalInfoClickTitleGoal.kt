package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one; only past goals react.
class DAVitalGoalsFragmentKtItemGoalInfoClickTitleGoal (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$goalInfo`: VitalGoalInfo,
  val `$clickTitleGoal`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    // Past goals only; a tap on another goal is dropped but still restarts the wait.
    if (currentMil - `$timeClick`.element > `$delay` && `$goalInfo`.isPastGoal) {
      `$clickTitleGoal`.invoke()
    }
    // Set even for an ignored click, so rapid taps keep extending the quiet period.
    `$timeClick`.element = currentMil
  }
}
