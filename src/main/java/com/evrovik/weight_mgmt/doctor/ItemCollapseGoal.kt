/*
 * Data class holding one title, so equality and hashing compare that title.
 */
package com.evrovik.weight_mgmt.doctor

data class ItemCollapseGoal(val title: String)
