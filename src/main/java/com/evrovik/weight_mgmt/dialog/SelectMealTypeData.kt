/*
 * Holds one meal type paired with whether it is selected.
 */
package com.evrovik.weight_mgmt.dialog

import com.evrovik.weight_mgmt.model.MealTypeEnum

data class SelectMealTypeData(val type: MealTypeEnum, val select: Boolean)
