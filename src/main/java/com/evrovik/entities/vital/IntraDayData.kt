/*
 * Gson wrapper mapping the hyphenated JSON key activities-calories-intraday to one nullable field.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class IntraDayData(
    @SerializedName("activities-calories-intraday")
    val activitiesCaloriesIntraDay: ItemIntraDayData?
)
