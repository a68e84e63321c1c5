/*
 * One waist plan entry: optional date, goal and record, plus a current-goal flag.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import java.util.Date

data class WaistMgmtPlanData(
    val date: Date?,
    val waistGoal: String?,
    val record: String?,
    val isCurrentGoal: Boolean
)
