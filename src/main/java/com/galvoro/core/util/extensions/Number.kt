/*
 * Formats numbers as text, and null always formats as an empty string.
 */
package com.galvoro.core.util.extensions

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The "#" pattern drops the fraction with half-even rounding, so 2.5 gives "2" and 3.5 gives "4".
 */
fun Number?.toDecimalString(): String {
    if (this == null) return ""
    return DecimalFormat("#").format(this)
}

fun Number?.toWrapString(): String {
    if (this == null) return ""
    return DecimalFormat("#.#").format(this)
}

/**
 * compareTo ignores scale, so 0.00 counts as zero.
 */
fun BigDecimal?.nullOrZero() = this == null || this.compareTo(BigDecimal.ZERO) == 0

fun Number?.toWrapString(pattern: String): String {
    if (this == null) return ""
    return DecimalFormat(pattern).format(this)
}
