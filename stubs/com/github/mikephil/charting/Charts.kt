// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the chart views with
// the members the project calls. They hold their data and settings; bar/line charts plot their entries
// plainly (a bar per bar entry, a circle per bubble, a line through the others, y-axis limit lines
// across), scaled to the data's ranges; a tap selects the entry nearest to it.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class Chart<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    /**
     * Assigning only stores the data; the library's setData also recomputes ranges and calls
     * notifyDataSetChanged.
     */
    open var data: T? = null
    /** The library's field name for the chart's data. */
    protected val mData: T? get() = data
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    var marker: IMarker? = null
    var renderer: DataRenderer? = null
    val animator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()
    var highlighted: Array<Highlight>? = null
        protected set
    var isTouchEnabled = true
        private set

    fun setTouchEnabled(enabled: Boolean) { isTouchEnabled = enabled }

    /**
     * Each key gets its own paint, made on first use; the library gives null for keys other than
     * its known ones.
     */
    private val paints = HashMap<Int, android.graphics.Paint>()

    /** The paint of one of the chart's texts (PAINT_INFO: the no-data text). */
    fun getPaint(which: Int): android.graphics.Paint = paints.getOrPut(which) { android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG) }

    companion object {
        const val PAINT_INFO = 7
    }

    /** Highlights the entries given (null or empty clears). */
    fun highlightValues(highs: Array<Highlight>?) { highlighted = highs?.takeIf { it.isNotEmpty() } }

    protected var selectionListener: OnChartValueSelectedListener? = null

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { selectionListener = l }

    /** Drops the data and the highlight. */
    open fun clear() {
        data = null
        highlighted = null
        invalidate()
    }

    /**
     * Does nothing here; the library recomputes axis ranges and offsets.
     */
    open fun notifyDataSetChanged() {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewPortHandler.setChartDimens(w.toFloat(), h.toFloat())
        super.onSizeChanged(w, h, oldw, oldh)
    }
}

abstract class BarLineChartBase<T : ChartData<out DataSet<out Entry>>> @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : Chart<T>(context, attrs, defStyle) {
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    private val leftTransformer = Transformer(viewPortHandler)
    private val rightTransformer = Transformer(viewPortHandler)
    var isScaleEnabled = true
        private set
    var isPinchZoomEnabled = false
        private set
    var isDrawGridBackgroundEnabled = true
        private set
    var isDragEnabled = true

    private val plotPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3f }

    init { setWillNotDraw(false) }

    override fun onDraw(canvas: android.graphics.Canvas) {
        // Without data nothing is drawn, unlike the library's no-data text; all sets share one
        // scale whatever their axis dependency or axis limits, and no axes, labels, grid or
        // highlight are drawn.
        val d = data ?: return
        val xRange = (d.xMax - d.xMin).takeIf { it > 0f } ?: 1f
        val yRange = (d.yMax - d.yMin).takeIf { it > 0f } ?: 1f
        fun px(x: Float) = (x - d.xMin) / xRange * width
        fun py(y: Float) = height - (y - d.yMin) / yRange * height
        d.dataSets.forEach { set ->
            plotPaint.color = set.color
            var prev: Entry? = null
            set.entries.forEach { e ->
                if (e is BubbleEntry) canvas.drawCircle(px(e.x), py(e.y), maxOf(e.size, 6f), plotPaint)
                else if (e is BarEntry) canvas.drawRect(px(e.x) - 4f, py(e.y), px(e.x) + 4f, height.toFloat(), plotPaint)
                else prev?.let { canvas.drawLine(px(it.x), py(it.y), px(e.x), py(e.y), plotPaint) }
                prev = e
            }
        }
        listOf(axisLeft, axisRight).forEach { axis ->
            axis.limitLines.forEach { line ->
                plotPaint.color = line.lineColor
                canvas.drawLine(0f, py(line.limit), width.toFloat(), py(line.limit), plotPaint)
            }
        }
    }

    /** A tap highlights the entry nearest to it on the x axis and tells the listener. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any ACTION_UP, even after a drag, counts as a tap, sets with highlighting off still take
        // part, and tapping the highlighted entry again never clears it as it does in the library.
        if (!isTouchEnabled) return false
        if (event.action != MotionEvent.ACTION_UP) return true
        val d = data ?: return true
        val xRange = (d.xMax - d.xMin).takeIf { it > 0f } ?: 1f
        val x = d.xMin + event.x / maxOf(width, 1) * xRange
        val hit = d.dataSets.withIndex().filter { it.value.entryCount > 0 }
            .map { (i, set) -> i to set.getEntryForXValue(x, event.y) }
            .minByOrNull { Math.abs(it.second.x - x) }
        if (hit == null) {
            highlightValues(null)
            selectionListener?.onNothingSelected()
        } else {
            val e = hit.second
            val h = Highlight(e.x, e.y, hit.first).apply { xPx = (e.x - d.xMin) / xRange * width }
            highlightValues(arrayOf(h))
            selectionListener?.onValueSelected(e, h)
        }
        return true
    }

    fun setScaleEnabled(enabled: Boolean) { isScaleEnabled = enabled }
    fun setPinchZoom(enabled: Boolean) { isPinchZoomEnabled = enabled }
    fun setDrawGridBackground(enabled: Boolean) { isDrawGridBackgroundEnabled = enabled }

    /** The transformer of one axis, set to the current data's x and y ranges. */
    fun getTransformer(which: YAxis.AxisDependency): Transformer {
        val t = if (which == YAxis.AxisDependency.LEFT) leftTransformer else rightTransformer
        val d = data
        if (d != null) t.prepareMatrixValuePx(d.xMin, d.xMax - d.xMin, d.yMax - d.yMin, d.yMin)
        return t
    }
}

class BarChart @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    BarLineChartBase<BarData>(context, attrs) {
    var isDrawBarShadowEnabled = false
        private set

    fun setDrawBarShadow(enabled: Boolean) { isDrawBarShadowEnabled = enabled }
}

class LineChart @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    BarLineChartBase<LineData>(context, attrs)

class CandleStickChart @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    BarLineChartBase<CandleData>(context, attrs)
