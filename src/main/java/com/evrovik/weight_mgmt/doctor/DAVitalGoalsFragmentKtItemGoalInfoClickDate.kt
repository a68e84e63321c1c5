package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one; past goals don't react.
class DAVitalGoalsFragmentKtItemGoalInfoClickDate (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$goalInfo`: VitalGoalInfo,
  val `$clickDate`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    // Tap on a past goal is dropped, yet still restarts the wait below.
    if (currentMil - `$timeClick`.element > `$delay` && !`$goalInfo`.isPastGoal) {
      `$clickDate`.invoke()
    }
    // Set even for an ignored click, so rapid taps keep extending the quiet period.
    `$timeClick`.element = currentMil
  }
}
