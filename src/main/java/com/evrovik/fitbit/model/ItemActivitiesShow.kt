/*
 * Holds one activity's display values; the no-argument constructor gives empty text, icon -1 and
 * zero duration.
 */
package com.evrovik.fitbit.model

import androidx.compose.ui.text.AnnotatedString

data class ItemActivitiesShow(
    val activityName: String,
    val iconActivity: Int,
    val timeCreated: String,
    val totalTimeActivityShow: AnnotatedString,
    val totalTimeActivity: Long,
    val totalCalories: String
) {
    constructor() : this("", -1, "", AnnotatedString(""), 0, "")
}
