/*
 * Turns an x-axis value, counted in days since the epoch, into a date label whose pattern depends
 * on the chart's time range. Longer ranges show day and month and add the year only outside the
 * current year, and a one-week range shows the weekday.
 */
package com.evrovik.weight_mgmt.chart_tool

import com.github.mikephil.charting.formatter.ValueFormatter
import com.galvoro.date_converter.formatAs

import java.util.Calendar
import java.util.concurrent.TimeUnit

class CustomValueFormatter(
    private val timeType: ChartTypeTime,
) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val dateInMilli = TimeUnit.DAYS.toMillis(value.toLong())
        // The current year is read on every call, so the comparison follows the device clock at
        // formatting time.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateInMilli
        }

        val customizeFormat = when (timeType) {
            ChartTypeTime.ALL, ChartTypeTime.THREE_MONTH, ChartTypeTime.ONE_MONTH -> {
                val isInSameYear = currentYear == calendar[Calendar.YEAR]
                if (isInSameYear) {
                    "dd MMM"
                } else {
                    "dd MMM yyyy"
                }

            }
            ChartTypeTime.ONE_WEEK -> {
                "EEE"
            }
        }
        return calendar.formatAs(customizeFormat)
    }
}
