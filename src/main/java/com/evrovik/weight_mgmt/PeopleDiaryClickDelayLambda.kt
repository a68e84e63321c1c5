/*
 * Calls `$onClickActivityTracking` only when tracking is enabled and more than `$delay` ms have
 * passed since the time held in the shared `$timeClick`. That time is updated on every call.
 */
package com.evrovik.weight_mgmt

import kotlin.jvm.internal.Ref

class PeopleDiaryClickDelayLambda(
  private val `$timeClick`: Ref.LongRef,
  private val `$delay`: Long,
  private val `$enableActivityTracking`: Boolean,
  private val `$onClickActivityTracking`: Function0<Unit>
) : Function0<Unit> {
  override fun invoke() {
    val now = System.currentTimeMillis()
    if (now - `$timeClick`.element > `$delay` && `$enableActivityTracking`) {
      `$onClickActivityTracking`()
    }
    `$timeClick`.element = now
  }
}
