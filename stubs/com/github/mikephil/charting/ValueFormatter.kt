// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the value formatter
// (its default shows the plain value).
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
