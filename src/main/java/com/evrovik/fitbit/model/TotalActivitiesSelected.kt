/*
 * Holds two styled text totals, calories and active minutes, both defaulting to empty text.
 */
package com.evrovik.fitbit.model

import androidx.compose.ui.text.AnnotatedString

data class TotalActivitiesSelected(
    val totalCalories : AnnotatedString = AnnotatedString(""),
    val totalActiveMin : AnnotatedString = AnnotatedString("")
)
