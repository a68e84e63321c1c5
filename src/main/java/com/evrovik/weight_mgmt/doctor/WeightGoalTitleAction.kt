/*
 * Zero-argument handler that passes its captured goal to clickTitleGoal when invoked.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalTitleAction(
    private val clickTitleGoal: (VitalGoalInfo) -> Unit,
    private val item: VitalGoalInfo,
) : Function0<Unit> {
    public override fun invoke() {
        clickTitleGoal(item)
    }
}
