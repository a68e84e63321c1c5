// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): a highlighted value.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    /** Where the highlighted value lies on the chart, in pixels from its left edge. */
    var xPx = 0f
    /** Which of a combined chart's data the value belongs to; -1 where it is not told. */
    var dataIndex = -1
}
