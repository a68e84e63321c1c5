/*
 * Fills the marker shown over a highlighted bar of the one-day activity chart. refreshContent
 * writes the calories into the subtitle and the text from title(x) into the title, then hands
 * control to MarkerView. Subclasses override only title to change how x is read.
 */
package com.evrovik.fitbit.screen.activity_tracking.chart_tool

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.evrovik.fitbit.R
import com.evrovik.fitbit.formatKcal
import com.galvoro.date_converter.formatAs
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.util.Calendar

/**
 * Marker of the one-day chart: x is the local hour of the bar, y its calories.
 */
@SuppressLint("ViewConstructor")
open class ActivityTrackingDayChartMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    protected val tvTitle: TextView = findViewById(R.id.tv_title_activity)!!
    protected val tvSubTitle: TextView = findViewById(R.id.tv_sub_title_activity)!!

    /**
     * Centres the marker horizontally on the touched point and lifts it by its full height, so it
     * sits just above the bar.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    protected open fun title(x: Float): String {
        // Uses today's date with the hour set to x. For example, x = 14f gives "2:00 PM - 3:00
        // PM". toInt truncates, so 14.7f is also read as 14.
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, x.toInt())
            set(Calendar.MINUTE, 0)
        }
        // start is cloned so that adding an hour does not move it. At x = 23 the end rolls into
        // the next day and reads 12:00 AM.
        val end = (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 1) }
        return "${start.formatAs("h:mm a")} - ${end.formatAs("h:mm a")}"
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvSubTitle.text = "${e.y.toDouble().formatKcal()} kcal"
        tvTitle.text = title(e.x)
        // super runs last, after both texts are set, so the base marker works with the new
        // content.
        super.refreshContent(e, highlight)
    }
}
