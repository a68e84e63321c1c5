package com.evrovik.fitbit.screen.activity_tracking

/**
 * Period the activity-tracking chart covers: one day (intraday bars), a week or a month.
 */
enum class TimeArrange {
    DAY,
    WEEK,
    MONTH
}
