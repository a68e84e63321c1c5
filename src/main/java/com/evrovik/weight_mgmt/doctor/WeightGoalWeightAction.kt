/*
 * Zero-argument handler that calls clickWeight with the goal captured at construction.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalWeightAction(
    private val clickWeight: (VitalGoalInfo) -> Unit,
    private val item: VitalGoalInfo,
) : Function0<Unit> {
    public override fun invoke() {
        clickWeight(item)
    }
}
