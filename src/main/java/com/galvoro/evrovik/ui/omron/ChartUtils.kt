/*
 * Applies one shared look to a combined chart: a custom font and no description, legend, grid
 * background or scaling. It sets up an integer x axis at the bottom and left and right y axes that
 * both start at zero, coloured by the caller. Only the right axis draws grid lines behind the
 * data, and it carries two dashed limit lines at 85 and 135.
 */
package com.galvoro.evrovik.ui.omron

import android.graphics.Typeface
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.galvoro.evrovik.R

object ChartUtils {

    fun configureChart(
        combined_chart: CombinedChart,
        maxLeftAxis: Float,
        maxRightAxis: Float,
        leftColor: Int,
        rightColor: Int,
        xAxisMax: Float?
    ): Unit = with(combined_chart){
        // The font is loaded from assets on each call, then reused for the info paint and all
        // three axes.
        val customFont = Typeface.createFromAsset(context.assets, "fonts/inter_regular.ttf")
        getPaint(Chart.PAINT_INFO).typeface = customFont

        description.isEnabled = false
        setDrawGridBackground(false)
        setDrawBarShadow(false)
        setHighlightFullBarEnabled(false)
        setScaleEnabled(false)

        // Candle data is drawn first and bubble data last, so later layers paint over earlier
        // ones.
        drawOrder = arrayOf(
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.BUBBLE
        )
        legend.isEnabled = false

        // configure bottom axis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Truncates toward zero, so a label at 4.7 reads 4.
                    return value.toInt().toString()
                }
            }
            axisMinimum = 0f
            // When xAxisMax is null the axis spans 0 to 32.
            axisMaximum = xAxisMax ?: 32f
            isGranularityEnabled = true
            enableGridDashedLine(8f, 8f, 0f)
            typeface = customFont
        }

        // Half the integer pixel size of the dimension, e.g. 3 px gives a 1.5 px line, shared by
        // both y axes.
        val d = resources.getDimensionPixelSize(R.dimen.size_1) / 2f

        // configure left axis
        axisLeft.apply {
            resetAxisMaximum()
            axisLineWidth = d
            axisLineColor = leftColor
            textColor = leftColor
            setDrawGridLines(false)
            axisMinimum = 0f
            axisMaximum = maxLeftAxis
            typeface = customFont
        }

        // configure right axis
        axisRight.apply {
            resetAxisMaximum()
            axisLineWidth = d
            axisLineColor = rightColor
            textColor = rightColor
            axisMinimum = 0f
            axisMaximum = maxRightAxis
            fun LimitLine.init() {
                lineColor = rightColor
                enableDashedLine(12f, 12f, 0f)
            }
            setDrawGridLines(true)
            setDrawGridLinesBehindData(true)
            // addLimitLine appends, so each call adds these two lines to any already on the axis.
            LimitLine(85f).also { it.init() }.also(::addLimitLine)
            LimitLine(135f).also { it.init() }.also(::addLimitLine)
            typeface = customFont
        }
    }

}
