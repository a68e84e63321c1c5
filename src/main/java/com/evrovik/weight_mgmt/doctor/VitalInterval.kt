package com.evrovik.weight_mgmt.doctor

/**
 * How far apart a plan's goals are: type is the goal_type the vital-management query takes,
 * interval the number of months between two goals.
 */
enum class VitalInterval(val type: String, val interval: Int) {
    MONTHLY("monthly", 1)
}
