package com.evrovik.weight_mgmt.doctor

import kotlin.jvm.internal.Ref

// Ignores a click that comes within `$delay` ms of the previous one.
class DAVitalGoalsFragmentKtGoalsHeaderQuickSettingClick (
  val `$timeClick`: Ref.LongRef,
  val `$delay`: Long,
  val `$quickSetting`: () -> Unit
) : () -> Unit {
  override operator fun invoke() {
    val currentMil: Long = System.currentTimeMillis()
    if (currentMil - `$timeClick`.element > `$delay`) {
      `$quickSetting`.invoke()
    }
    // Set even for an ignored click; any handler sharing this `$timeClick` is suppressed too.
    `$timeClick`.element = currentMil
  }
}
