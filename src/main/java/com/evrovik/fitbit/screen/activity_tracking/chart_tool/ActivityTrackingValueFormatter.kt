package com.evrovik.fitbit.screen.activity_tracking.chart_tool

import android.content.Context
import com.evrovik.fitbit.screen.activity_tracking.TimeArrange
import com.galvoro.date_converter.formatAs
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * X-axis labels of the activity chart: the hour for one day, the weekday for a week and the day
 * of the month for a month (x is then whole days since the epoch).
 */
class ActivityTrackingValueFormatter(
    private val arrange: TimeArrange,
    private val context: Context,
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = when (arrange) {
        TimeArrange.DAY -> Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, value.toInt())
            set(Calendar.MINUTE, 0)
        }.formatAs("h a")
        TimeArrange.WEEK -> Date(TimeUnit.DAYS.toMillis(value.toLong())).formatAs("EEE")
        TimeArrange.MONTH -> Date(TimeUnit.DAYS.toMillis(value.toLong())).formatAs("dd MMM")
    }
}
