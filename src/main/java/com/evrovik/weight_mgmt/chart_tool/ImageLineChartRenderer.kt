/*
 * A line renderer that, after drawing the usual circles, draws the bitmap centred on each
 * highlighted line entry. drawExtras scales one copy of the image for each data set, sized from
 * that set's circle radius. It then converts each highlight's entry to pixels with the set's axis
 * transformer and draws that copy over the point.
 */
package com.evrovik.weight_mgmt.chart_tool

import android.graphics.Bitmap
import android.graphics.Canvas

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class ImageLineChartRenderer(
    private val combineChart: CombinedChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    private val image: Bitmap
) : LineChartRenderer(combineChart, animator, viewPortHandler) {

    override fun drawExtras(c: Canvas) {
        // Circles are drawn first so the bitmap lands on top of them.
        drawCircles(c)
        // With no highlights only the circles are drawn.
        val mIndicesToHighlight = combineChart.highlighted ?: return
        val phaseY = mAnimator.phaseY
        val pt = floatArrayOf(0f, 0f)
        val lineData: LineData = mChart.lineData
        val mShadowRadius = lineData.dataSets.toTypedArray()
        val startScales = arrayOfNulls<Bitmap>(mShadowRadius.size)
        val startScaleOffset = FloatArray(mShadowRadius.size)
        for (j in mShadowRadius.indices) {
            // The image side is ten times the circle radius; a radius of 4 gives a 40 px square
            // and an offset of 20, which centres it on the point.
            val radius = mShadowRadius[j].circleRadius * 10
            startScaleOffset[j] =  (radius.toFloat()) / 2
            startScales[j] = scaleImage(radius.toInt())
        }
        // This is the position of the line data within the combined data, or -1 if it is absent.
        // It lets highlights that belong to other chart kinds be skipped.
        val lineDataIndex = combineChart.data?.allData?.indexOf(lineData) ?: -1
        for (high in mIndicesToHighlight) {
            // A highlight with dataIndex -1 is still accepted.
            if (high.dataIndex != lineDataIndex && high.dataIndex != -1) continue
            val currentDataSetIndex = high.dataSetIndex
            val set = lineData.getDataSetByIndex(currentDataSetIndex) ?: continue
            val trans = combineChart.getTransformer(set.axisDependency)
            if (!set.isHighlightEnabled) continue

            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue
            pt[0] = e.x
            // y is scaled by the animation phase, so the image follows the line while it animates.
            pt[1] = e.y * phaseY
            trans.pointValuesToPixel(pt)

            // The dataSetIndex picks the copy scaled for that set, because both arrays were filled
            // in data-set order.
            val image1 = startScales[currentDataSetIndex]
            c.drawBitmap(
                image1!!, pt[0] - startScaleOffset[currentDataSetIndex],
                pt[1] - startScaleOffset[currentDataSetIndex], mRenderPaint
            )
        }
    }

    private fun scaleImage(radius: Int): Bitmap {
       return android.graphics.Bitmap.createScaledBitmap(image, radius, radius, false)
    }
}
