/*
 * Maps meal types to localized display names.
 */
package com.evrovik.weight_mgmt.dialog

import android.content.Context
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.MealTypeEnum

/**
 * Each of the six meal types resolves through context.getString to its own string resource, and a
 * null type falls to the else branch and returns an empty string.
 */
fun getMealTypeText(context: Context, mealTypeEnum: MealTypeEnum?): String {
    return when(mealTypeEnum) {
        MealTypeEnum.BREAKFAST -> context.getString(R.string.breakfast)
        MealTypeEnum.MORNING_SNACK -> context.getString(R.string.morning_snack)
        MealTypeEnum.LUNCH -> context.getString(R.string.lunch)
        MealTypeEnum.AFTERNOON_SNACK -> context.getString(R.string.afternoon_snack)
        MealTypeEnum.DINNER -> context.getString(R.string.dinner)
        MealTypeEnum.EVENING_SNACK -> context.getString(R.string.evening_snack)
        else -> ""
    }
}
