/*
 * Holds the display fields for one logged meal, with calories as text, beside its source
 * LogMealData.
 */
package com.evrovik.weight_mgmt.model

import com.evrovik.entities.vital.LogMealData

data class ItemLogMealData(
    val image: String?,
    val mealName: String?,
    val note: String?,
    val calories: String,
    val originData: LogMealData
)
