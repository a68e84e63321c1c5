/*
 * Forwards a click to the callback only when more than delay milliseconds have passed since the
 * last recorded call. Instances that share one LongRef also share one debounce window.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import kotlin.jvm.internal.Ref

internal class WeightGoalsDebouncedClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickItemCollapseGoal: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickItemCollapseGoal.invoke()
        }
        // The time is recorded even for suppressed calls, so a burst of taps spaced closer than
        // delay keeps the callback from firing.
        timeClick.element = currentTime
    }
}
