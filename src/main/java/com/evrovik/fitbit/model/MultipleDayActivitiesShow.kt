/*
 * Groups a day's date, calorie total and activity items; the empty constructor gives blank values.
 */
package com.evrovik.fitbit.model

import androidx.compose.ui.text.AnnotatedString

data class MultipleDayActivitiesShow(
    val date: String,
    val totalCalories: AnnotatedString,
    val itemActivities: List<ItemActivitiesShow>
) {
    constructor() : this("", AnnotatedString(""), listOf())
}
