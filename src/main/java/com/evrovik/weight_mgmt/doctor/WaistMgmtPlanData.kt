/*
 * One waist goal entry with optional date, goal and record text.
 */
package com.evrovik.weight_mgmt.doctor

import java.util.Date

data class WaistMgmtPlanData(val date: Date?, val waistGoal: String?, val record: String?, val isCurrentGoal: Boolean)
