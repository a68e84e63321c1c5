/*
 * Shows a popup over a highlighted chart point, with the date as its title and the value as its
 * subtitle. Each time the chart highlights an entry it calls refreshContent, which reads the unit
 * from the entry's data, formats either one value or a "~ y (low - high)" range for candle
 * entries, and turns the entry's x into a date. getOffset then places the view centred above the
 * point.
 */
package com.evrovik.weight_mgmt.chart_tool

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import co.velvezo.extensions.formatDecimalHalfUp

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.evrovik.weight_mgmt.R
import com.galvoro.date_converter.formatAs
import com.galvoro.units_of_measurement.toFtIn

import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class ChartMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {
    private val tvTitle: TextView = findViewById(R.id.tv_title)!!
    private val tvSubTitle: TextView = findViewById(R.id.tv_sub_title)!!

    /**
     * The offset moves the marker left by half its width and up by its full height, so its bottom
     * centre sits on the point; for a 200x80 view the offset is (-100, -80).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    private fun formatUnit(value: Float, unit: String): String {
        // A blank unit gives the raw Float text, without the "#,##0.0" pattern.
        return if (unit.isBlank()) {
            value.toString()
        } else {
            "${value.formatDecimalHalfUp("#,##0.0")} $unit"
        }
    }

    private fun formatValue(value: Float, hasFtIn: Boolean, unit: String): String {
        return if (hasFtIn) {
            toFtInFormat(value)
        } else {
            formatUnit(value, unit)
        }
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The unit comes from the entry's data only when that data is a String; otherwise it is
        // empty, which sends values down the raw-text path.
        val unit = e.data as? String ?: ""
        // Any unit containing "ft" sends all shown values through toFtIn, and the unit text itself
        // is not appended.
        val hasFtIn = unit.contains("ft")
        val message = if (e is CandleEntry) {
            // When y equals both high and low there is no spread, so only one value is shown;
            // y=low=high=70 with unit "kg" gives one formatted value, not a range.
            val isXandYSame = e.y == e.high && e.y == e.low
            if (isXandYSame) {
                formatValue(e.y, hasFtIn, unit)
            } else {
                val yValue = formatValue(e.y, hasFtIn, unit)
                val lowValue = formatValue(e.low, hasFtIn, unit)
                val highValue = formatValue(e.high, hasFtIn, unit)
                "~ $yValue ($lowValue - $highValue)"
            }
        } else {
            formatValue(e.y, hasFtIn, unit)
        }
        tvSubTitle.text = message

        // x is read as whole days since the epoch, and toLong drops any fraction, so 19000.7
        // becomes 19000 days.
        val dateInMilli = TimeUnit.DAYS.toMillis(e.x.toLong())
        val formattedDateStr = Date(dateInMilli).formatAs("MMM dd, yyyy")
        tvTitle.text = formattedDateStr

        // The base call comes after both texts are set, so the view is measured and laid out with
        // the new content.
        super.refreshContent(e, highlight)
    }

    private fun toFtInFormat(value: Float): String {
        return value.toDouble().toFtIn()
    }

}
