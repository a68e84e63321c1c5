/*
 * Zero-argument handler that calls deleteGoal with the goal captured at construction.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalDeleteAction(
    private val deleteGoal: (VitalGoalInfo) -> Unit,
    private val item: VitalGoalInfo,
) : Function0<Unit> {
    public override fun invoke() {
        deleteGoal(item)
    }
}
