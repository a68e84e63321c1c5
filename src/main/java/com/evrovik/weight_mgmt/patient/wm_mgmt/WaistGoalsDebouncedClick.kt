/*
 * Calls the wrapped callback only when more than delay milliseconds have passed since the previous
 * call recorded in the shared LongRef.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import kotlin.jvm.internal.Ref

internal class WaistGoalsDebouncedClick(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickItemCollapseGoal: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - timeClick.element > delay) {
            onClickItemCollapseGoal.invoke()
        }
        // The time is updated even when a call is suppressed. For example, with delay 500 and taps
        // at 1000, 1300 and 1900, the second tap is suppressed and the third fires.
        timeClick.element = currentTime
    }
}
