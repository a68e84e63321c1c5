/*
 * Throttles a click handler by the time since the previous tap.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import kotlin.jvm.internal.Ref

class ClickWithDelayAction(
  private val timeClick: Ref.LongRef,
  private val delay: Long,
  private val clickActionDr: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    val clickTime = System.currentTimeMillis()
    if (clickTime - timeClick.element > delay) {
      clickActionDr.invoke()
    }
    // Updated on every tap, even rejected ones: with delay 500, taps at 1000, 1300 and 1700 run
    // the handler only at 1000.
    timeClick.element = clickTime
  }
}
