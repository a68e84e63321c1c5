package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one.
class DAVitalGoalsFragmentKtStartingPointContentClickDate (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$clickDate`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    // Wall-clock time: if the system clock moves back, the difference is negative and clicks are
    // ignored.
    val currentMil: Long = System.currentTimeMillis()
    if (currentMil - `$timeClick`.element > `$delay`) {
      `$clickDate`.invoke()
    }
    // Set even for an ignored click, so rapid taps keep extending the quiet period.
    `$timeClick`.element = currentMil
  }
}
