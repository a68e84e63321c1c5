/*
 * Holds one weight-goal plan entry; every field except isCurrentGoal is nullable.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import java.util.Date

data class WeightMgmtPlanData(
    val date: Date?,
    val weightGoal: String?,
    val record: String?,
    val isCurrentGoal: Boolean
)
