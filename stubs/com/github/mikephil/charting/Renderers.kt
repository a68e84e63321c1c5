// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the renderers, kept for
// the project's subclasses. A renderer is not rebuilt: the draw methods paint nothing.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.ViewPortHandler
import java.lang.ref.WeakReference

abstract class DataRenderer(animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) {
    @JvmField protected var mAnimator: ChartAnimator = animator ?: ChartAnimator()
    @JvmField protected var mViewPortHandler: ViewPortHandler = viewPortHandler ?: ViewPortHandler()
    @JvmField protected var mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    open fun drawData(c: Canvas) {}
    open fun drawExtras(c: Canvas) {}
}

open class BarChartRenderer(chart: Chart<*>, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    DataRenderer(animator, viewPortHandler)

open class BubbleChartRenderer(chart: Chart<*>, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    DataRenderer(animator, viewPortHandler)

open class CandleStickChartRenderer(chart: Chart<*>, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    DataRenderer(animator, viewPortHandler)

open class ScatterChartRenderer(chart: Chart<*>, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?) :
    DataRenderer(animator, viewPortHandler)

open class LineChartRenderer(
    @JvmField protected var mChart: LineDataProvider,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : DataRenderer(animator, viewPortHandler) {
    protected open fun drawCircles(c: Canvas) {}

    /** Whether the entry lies within the set's x range (the stand-in draws the whole range). */
    protected fun isInBoundsX(e: Entry?, set: DataSet<*>): Boolean =
        e != null && e.x >= set.xMin && e.x <= set.xMax
}

/** Holds one renderer per data type of a combined chart, made by createRenderers. */
open class CombinedChartRenderer(
    chart: CombinedChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : DataRenderer(animator, viewPortHandler) {
    @JvmField protected var mRenderers: MutableList<DataRenderer> = ArrayList()
    @JvmField protected var mChart: WeakReference<Chart<*>> = WeakReference(chart)

    open fun createRenderers() {}

    override fun drawData(c: Canvas) { mRenderers.forEach { it.drawData(c) } }
    override fun drawExtras(c: Canvas) { mRenderers.forEach { it.drawExtras(c) } }
}
