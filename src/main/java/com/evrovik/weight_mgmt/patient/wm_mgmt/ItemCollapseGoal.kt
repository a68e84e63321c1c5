/*
 * Holds a single title string as a value with data-class equality.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

data class ItemCollapseGoal(val title: String)
