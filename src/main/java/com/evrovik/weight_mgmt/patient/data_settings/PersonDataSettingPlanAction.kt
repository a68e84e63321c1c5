/*
 * Binds one fixed plan to a plan callback, so invoking it passes that plan.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class PersonDataSettingPlanAction(
    private val onPlan: (UserWmPlan) -> Unit,
    private val plan: UserWmPlan,
) : () -> Unit {
    override fun invoke() = onPlan(plan)
}
