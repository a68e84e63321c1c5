// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): a highlighted value.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
