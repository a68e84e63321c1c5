package com.evrovik.fitbit.screen.activity_tracking.chart_tool

import android.annotation.SuppressLint
import android.content.Context
import com.galvoro.date_converter.formatAs
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Marker of the week and month charts: x holds whole days since the epoch.
 */
@SuppressLint("ViewConstructor")
class ActivityTrackingMultipleDayChartMarkerView(context: Context?, layoutResource: Int) :
    ActivityTrackingDayChartMarkerView(context, layoutResource) {
    override fun title(x: Float): String = Date(TimeUnit.DAYS.toMillis(x.toLong())).formatAs("MMM dd, yyyy")
}
