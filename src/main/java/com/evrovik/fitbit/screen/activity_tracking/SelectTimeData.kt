/*
 * Holds a time label and the right icon's drawable and enabled flag.
 */
package com.evrovik.fitbit.screen.activity_tracking

import com.evrovik.fitbit.R

data class SelectTimeData(
    val timeText: String = "",
    val enableIconRight: Boolean = true,
    val iconRight: Int = R.drawable.ic_chevron_circle_enable_right_24px,
)
