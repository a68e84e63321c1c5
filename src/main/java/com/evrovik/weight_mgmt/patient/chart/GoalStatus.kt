/*
 * Holds the display values for a goal status: start, next and current readings, a difference with
 * its styling, and a status circle.
 */
package com.evrovik.weight_mgmt.patient.chart

import androidx.compose.ui.graphics.Color

import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3

/**
 * Each field has a default, so GoalStatus() gives blank text and a 0 target; difIcon may be null,
 * and the colors mix Compose Color with Int resource ids.
 */
data class GoalStatus(
    val startValue: String = "",
    val startDate: String = "",
    val nextValue: String = "",
    val nextDate: String = "",
    val currentTitle: String = "",
    val currentValue: String = "",
    val currentValueColor: Color = BLACK_1,
    val difValue: String = "",
    val difValueColor: Int = R.color.black_1,
    val difIcon: Int? = R.drawable.ic_goal_status_1,
    val difText: String = "",
    val colorCircleStatus: Color = Blue_0984E3,
    val targetCircle: Float = 0f,
)
