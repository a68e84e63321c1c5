/*
 * Zero-argument click handler that passes its stored goal to clickGoalDate.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalDateAction(
    private val clickGoalDate: (VitalGoalInfo) -> Unit,
    private val item: VitalGoalInfo,
) : Function0<Unit> {
    public override fun invoke() {
        clickGoalDate(item)
    }
}
