// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): told when a tap on a
// chart selects a value or none.
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)
    fun onNothingSelected()
}
