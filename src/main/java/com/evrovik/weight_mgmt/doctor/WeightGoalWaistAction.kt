/*
 * Zero-argument handler that calls clickWaist with the goal captured at construction.
 */
package com.evrovik.weight_mgmt.doctor

class WeightGoalWaistAction(
    private val clickWaist: (VitalGoalInfo) -> Unit,
    private val item: VitalGoalInfo,
) : Function0<Unit> {
    public override fun invoke() {
        clickWaist(item)
    }
}
