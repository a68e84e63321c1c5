package com.evrovik.fitbit.model

import androidx.annotation.DrawableRes
import com.evrovik.fitbit.R

/**
 * Icon of a Fitbit activity by its activity type id. Types without an icon of their own show the
 * Fitbit icon.
 */
enum class FitbitActivitiesType(val typeId: Int?, @DrawableRes val icon: Int) {
    DEFAULT(null, R.drawable.ic_fitbit_default);

    companion object {
        fun fromTypeId(typeId: Int?): FitbitActivitiesType =
            entries.firstOrNull { typeId != null && it.typeId == typeId } ?: DEFAULT
    }
}
