/*
 * Forwards a selected plan to findDrShareDataContentLambda2 and returns whatever that call
 * returns.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.entities.vital.UserWmPlan

internal class PlanSelectLambda : (UserWmPlan) -> Any? {
    override fun invoke(p1: UserWmPlan): Any? = findDrShareDataContentLambda2(p1)
}
