// Stand-in for MPAndroidChart (com.github.mikephil.charting, JitPack only): formatter, highlight,
// animator, point and view-port classes with the members the project calls.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
