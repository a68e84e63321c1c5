/*
 * Builds the sub-renderers for a combined chart so that line data is drawn by
 * ImageLineChartRenderer with the given bitmap. createRenderers walks the chart's draw order and
 * adds one renderer for each kind of data the chart currently holds. Each renderer receives the
 * shared animator and viewport handler.
 */
package com.evrovik.weight_mgmt.chart_tool

import android.graphics.Bitmap

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class ImageCombinedRenderer
(
    chart: CombinedChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    private val image: Bitmap
) : CombinedChartRenderer(chart, animator, viewPortHandler) {
    override fun createRenderers() {
        // The list is cleared first, so calling this again after the data changes does not stack
        // duplicate renderers.
        mRenderers.clear()
        // The chart reference held by the base class is cast back to CombinedChart so its data for
        // each kind can be read.
        val chart = mChart.get() as CombinedChart
        // Renderers are added in draw-order sequence, so later kinds paint over earlier ones;
        // kinds with null data get no renderer.
        for (drawOrder in chart.drawOrder) {
            when (drawOrder) {
                CombinedChart.DrawOrder.BAR -> {
                    if (chart.barData != null) mRenderers.add(BarChartRenderer(chart, mAnimator, mViewPortHandler))
                }
                CombinedChart.DrawOrder.LINE -> {
                    // Only the line slot uses the image renderer, and every line data set shares
                    // the same bitmap.
                    if (chart.lineData != null) mRenderers.add(
                        ImageLineChartRenderer(chart, mAnimator, mViewPortHandler, image)
                    )
                }
                CombinedChart.DrawOrder.CANDLE -> {
                    if (chart.candleData != null) mRenderers.add(CandleStickChartRenderer(chart, mAnimator, mViewPortHandler))
                }
                CombinedChart.DrawOrder.SCATTER -> {
                    if (chart.scatterData != null) mRenderers.add(ScatterChartRenderer(chart, mAnimator, mViewPortHandler))
                }
                CombinedChart.DrawOrder.BUBBLE -> {
                    if (chart.bubbleData != null) mRenderers.add(BubbleChartRenderer(chart, mAnimator, mViewPortHandler))
                }
            }
        }
    }
}
