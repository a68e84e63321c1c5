// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): point, view port and
// transformer. The transformer maps values into the view port's content rectangle.
package com.github.mikephil.charting.utils

import android.graphics.RectF
import com.github.mikephil.charting.data.Entry

class MPPointF(var x: Float = 0f, var y: Float = 0f)

class ViewPortHandler {
    val contentRect = RectF()

    fun setChartDimens(width: Float, height: Float) { contentRect.set(0f, 0f, width, height) }
}

/** Maps (x, y) values onto pixels of the content rectangle for the given value ranges. */
class Transformer(private val viewPortHandler: ViewPortHandler) {
    private var xMin = 0f
    private var xRange = 1f
    private var yMin = 0f
    private var yRange = 1f

    fun prepareMatrixValuePx(xChartMin: Float, deltaX: Float, deltaY: Float, yChartMin: Float) {
        xMin = xChartMin
        xRange = if (deltaX == 0f) 1f else deltaX
        yMin = yChartMin
        yRange = if (deltaY == 0f) 1f else deltaY
    }

    fun pointValuesToPixel(pts: FloatArray) {
        val r = viewPortHandler.contentRect
        var i = 0
        while (i + 1 < pts.size) {
            pts[i] = r.left + (pts[i] - xMin) / xRange * r.width()
            pts[i + 1] = r.bottom - (pts[i + 1] - yMin) / yRange * r.height()
            i += 2
        }
    }
}

/** Orders entries by ascending x. */
class EntryXComparator : Comparator<Entry> {
    override fun compare(a: Entry, b: Entry): Int = a.x.compareTo(b.x)
}
