// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): axes, description,
// legend, marker, formatter, highlight, animator and view-port pieces with the members the
// project calls. Settings are kept as set; nothing is drawn.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class ComponentBase {
    var isEnabled = true
    var textColor = 0xFF000000.toInt()
    var textSize = 10f
    var typeface: Typeface? = null
}

open class AxisBase : ComponentBase() {
    var axisLineColor = 0xFF808080.toInt()
    var gridColor = 0xFF808080.toInt()
    var labelCount = 6
    var granularity = 1f
    var isGranularityEnabled = false
    var axisMinimum = 0f
    var axisMaximum = 0f
    var valueFormatter: ValueFormatter? = null
    var isDrawLabelsEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set

    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }

    var axisLineWidth = 1f
    var isDrawGridLinesBehindDataEnabled = true
        private set
    var gridDashLengths: FloatArray? = null
        private set
    val limitLines = mutableListOf<LimitLine>()

    fun setDrawGridLinesBehindData(enabled: Boolean) { isDrawGridLinesBehindDataEnabled = enabled }
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { gridDashLengths = floatArrayOf(lineLength, spaceLength) }
    /** Drops a maximum set by the caller; the stand-in then keeps 0 until one is set again. */
    fun resetAxisMaximum() { axisMaximum = 0f }
    fun addLimitLine(line: LimitLine) { limitLines += line }
}

/** A horizontal line at [limit] on a y axis, drawn across the chart. */
class LimitLine @JvmOverloads constructor(val limit: Float, val label: String = "") : ComponentBase() {
    var lineColor = 0xFFED5B5B.toInt()
    var lineWidth = 2f
    var dashLengths: FloatArray? = null
        private set

    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { dashLengths = floatArrayOf(lineLength, spaceLength) }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
}

class Description : ComponentBase() {
    var text = "Description Label"
}

class Legend : ComponentBase()

interface IMarker {
    fun getOffset(): MPPointF
    fun refreshContent(e: Entry, highlight: Highlight)
}

/** A marker inflated from a layout; refreshContent lays it out again for the new content. */
open class MarkerView(context: Context?, layoutResource: Int) : RelativeLayout(context), IMarker {
    var chartView: Chart<*>? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    override fun getOffset(): MPPointF = MPPointF(0f, 0f)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
