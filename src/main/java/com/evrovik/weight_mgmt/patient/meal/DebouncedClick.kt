package com.evrovik.weight_mgmt.patient.meal

import kotlin.jvm.internal.Ref

// Runs onClick only if more than `delay` ms passed since the previous click.
private class DebouncedClick(
  private val timeClick: Ref.LongRef,
  private val delay: Long,
  private val onClick: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    val currentTime: Long = System.currentTimeMillis()
    if (currentTime - timeClick.element > delay) {
      onClick()
    }
    // Updates on every call, even when suppressed; with a delay of 500, clicks at 0, 300 and 700
    // fire only the first.
    timeClick.element = currentTime
  }
}
