// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the chart data classes
// with the members the project calls. Entries and data sets keep their values; nothing is drawn.
package com.github.mikephil.charting.data

import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis

open class BaseEntry(var y: Float = 0f, var data: Any? = null, var icon: Drawable? = null)

open class Entry(var x: Float = 0f, y: Float = 0f, data: Any? = null) : BaseEntry(y, data) {
    constructor(x: Float, y: Float, icon: Drawable?, data: Any?) : this(x, y, data) {
        this.icon = icon
    }
}

open class BarEntry(x: Float, y: Float, data: Any? = null) : Entry(x, y, data)

/** A point with a bubble of the given size (0 draws only its icon). */
open class BubbleEntry(x: Float, y: Float, var size: Float, icon: Drawable? = null) : Entry(x, y, icon, null)

open class CandleEntry(
    x: Float,
    var high: Float,
    var low: Float,
    var open: Float,
    var close: Float,
    data: Any? = null
) : Entry(x, (high + low) / 2f, data)

abstract class BaseDataSet<T : Entry>(var label: String = "") {
    val colors = mutableListOf(0xFF8CEAFF.toInt())
    var color: Int
        get() = colors[0]
        set(value) { colors.clear(); colors.add(value) }
    var axisDependency: YAxis.AxisDependency = YAxis.AxisDependency.LEFT
    var isHighlightEnabled = true
    var isDrawValuesEnabled = true
        private set

    var valueTextSize = 17f
    var valueTextColor = 0xFF000000.toInt()
    var isDrawIconsEnabled = false
        private set

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
    fun setDrawIcons(enabled: Boolean) { isDrawIconsEnabled = enabled }
    /**
     * An empty call keeps the current colours; the library replaces the list with the empty one.
     */
    fun setColors(vararg colors: Int) { if (colors.isNotEmpty()) { this.colors.clear(); this.colors.addAll(colors.toList()) } }
}

open class DataSet<T : Entry>(entries: List<T>?, label: String) : BaseDataSet<T>(label) {
    /**
     * The entries are copied and the ranges are recomputed on each read; the library keeps the
     * caller's list and caches the ranges until its calcMinMax runs.
     */
    val entries: MutableList<T> = entries.orEmpty().toMutableList()
    val entryCount: Int get() = entries.size
    val xMin: Float get() = entries.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = entries.maxOfOrNull { it.x } ?: 0f
    open val yMin: Float get() = entries.minOfOrNull { it.y } ?: 0f
    open val yMax: Float get() = entries.maxOfOrNull { it.y } ?: 0f

    fun getEntryForIndex(index: Int): T = entries[index]

    /** The entry whose x is closest to xValue (MPAndroidChart's rounding CLOSEST); the set must not be empty. */
    fun getEntryForXValue(xValue: Float, closestToY: Float): T = entries.minBy { Math.abs(it.x - xValue) }

    fun getEntryIndex(e: T): Int = entries.indexOf(e)
}

open class LineScatterCandleRadarDataSet<T : Entry>(entries: List<T>?, label: String) : DataSet<T>(entries, label) {
    var highLightColor = 0xFFBBAAFF.toInt()
    var highlightLineWidth = 0.5f
    var isHorizontalHighlightIndicatorEnabled = true
        private set
    var isVerticalHighlightIndicatorEnabled = true
        private set

    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { isHorizontalHighlightIndicatorEnabled = enabled }
    fun setDrawVerticalHighlightIndicator(enabled: Boolean) { isVerticalHighlightIndicatorEnabled = enabled }
    fun setDrawHighlightIndicators(enabled: Boolean) {
        setDrawVerticalHighlightIndicator(enabled)
        setDrawHorizontalHighlightIndicator(enabled)
    }
}

open class LineDataSet(entries: List<Entry>?, label: String) : LineScatterCandleRadarDataSet<Entry>(entries, label) {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var lineWidth = 1f
    var circleRadius = 8f
    var fillDrawable: Drawable? = null
    var fillColor = 0xFF8CEAFF.toInt()
    /**
     * The chart's onDraw draws straight segments whatever the mode.
     */
    var mode = Mode.LINEAR
    var isDrawFilledEnabled = false
        private set
    var isDrawCirclesEnabled = true
        private set
    var isDrawCircleHoleEnabled = true
        private set

    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }

    val circleColors: MutableList<Int> = mutableListOf(0xFF8CEAFF.toInt())
    fun setCircleColor(color: Int) {
        circleColors.clear()
        circleColors.add(color)
    }
}

open class BarDataSet(entries: List<BarEntry>?, label: String) : DataSet<BarEntry>(entries, label) {
    var highLightColor = 0xFF000000.toInt()
}

open class CandleDataSet(entries: List<CandleEntry>?, label: String) : LineScatterCandleRadarDataSet<CandleEntry>(entries, label) {
    /**
     * These colours start at 0 here; the library starts them at ColorTemplate.COLOR_SKIP, which
     * makes the set's own colour be used.
     */
    var shadowColor = 0
    var shadowWidth = 3f
    var increasingColor = 0
    var decreasingColor = 0
    var neutralColor = 0
    var barSpace = 0.1f
    var increasingPaintStyle: Paint.Style = Paint.Style.STROKE
    var decreasingPaintStyle: Paint.Style = Paint.Style.FILL
    override val yMin: Float get() = entries.minOfOrNull { it.low } ?: 0f
    override val yMax: Float get() = entries.maxOfOrNull { it.high } ?: 0f
}

open class ChartData<T : DataSet<out Entry>>(dataSets: List<T>) {
    constructor(vararg sets: T) : this(sets.toList())

    /**
     * The list of sets is copied and its ranges are read afresh each time; the library keeps the
     * caller's list and caches the ranges.
     */
    val dataSets: MutableList<T> = dataSets.toMutableList()
    val dataSetCount: Int get() = dataSets.size
    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
    val xMin: Float get() = dataSets.minOfOrNull { it.xMin } ?: 0f
    val xMax: Float get() = dataSets.maxOfOrNull { it.xMax } ?: 0f
    val yMin: Float get() = dataSets.minOfOrNull { it.yMin } ?: 0f
    val yMax: Float get() = dataSets.maxOfOrNull { it.yMax } ?: 0f

    fun getDataSetByIndex(index: Int): T? = dataSets.getOrNull(index)
    fun addDataSet(d: T) { dataSets.add(d) }
    fun setDrawValues(enabled: Boolean) { dataSets.forEach { it.setDrawValues(enabled) } }
}

class LineData(dataSets: List<LineDataSet>) : ChartData<LineDataSet>(dataSets) {
    constructor(vararg sets: LineDataSet) : this(sets.toList())
}

class BarData(dataSets: List<BarDataSet>) : ChartData<BarDataSet>(dataSets) {
    constructor(vararg sets: BarDataSet) : this(sets.toList())

    var barWidth = 0.85f
}

class CandleData(dataSets: List<CandleDataSet>) : ChartData<CandleDataSet>(dataSets) {
    constructor(vararg sets: CandleDataSet) : this(sets.toList())
}

class ScatterData(dataSets: List<DataSet<Entry>>) : ChartData<DataSet<Entry>>(dataSets)

open class BubbleDataSet(entries: List<BubbleEntry>?, label: String) : DataSet<BubbleEntry>(entries, label) {
    var highlightCircleWidth = 2.5f
}

class BubbleData(dataSets: List<BubbleDataSet>) : ChartData<BubbleDataSet>(dataSets) {
    constructor(vararg sets: BubbleDataSet) : this(sets.toList())
}

/** The data of each type that a CombinedChart shows together. */
class CombinedData : ChartData<DataSet<out Entry>>(emptyList()) {
    var lineData: LineData? = null
        private set
    var barData: BarData? = null
        private set
    var candleData: CandleData? = null
        private set
    var bubbleData: BubbleData? = null
        private set

    /** The chart data that it combines, in the order that its data sets are joined. */
    val allData: List<ChartData<*>> get() = listOfNotNull(lineData, barData, candleData, bubbleData)

    fun setData(data: LineData) { lineData = data; rebuild() }
    fun setData(data: BarData) { barData = data; rebuild() }
    fun setData(data: CandleData) { candleData = data; rebuild() }
    fun setData(data: BubbleData) { bubbleData = data; rebuild() }

    /**
     * Joins line, bar, candle and bubble sets in that order; the library also has scatter data,
     * joined after bar.
     */
    private fun rebuild() {
        dataSets.clear()
        listOfNotNull(lineData, barData, candleData, bubbleData).forEach { dataSets.addAll(it.dataSets) }
    }
}
