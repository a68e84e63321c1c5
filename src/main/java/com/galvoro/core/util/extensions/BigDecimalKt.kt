/*
 * Rounding and formatting helpers for amounts, most of which truncate toward negative infinity
 * (FLOOR) rather than round to nearest.
 */
package com.galvoro.core.util.extensions

import co.velvezo.extensions.equalsZero
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun BigDecimal.roundFloorWithScale(scale: Int): BigDecimal =
    setScale(scale, RoundingMode.FLOOR)

fun BigDecimal.roundFloor(): BigDecimal = roundFloorWithScale(2)

fun BigDecimal.roundHalfEvenWithScale(scale: Int): BigDecimal =
    setScale(scale, RoundingMode.HALF_EVEN)

fun Number.formatAsInteger(roundingMode: RoundingMode): String {
    val formatter = DecimalFormat("#,###")
    formatter.roundingMode = roundingMode
    return formatter.format(this)
}

fun Number.appFormatToString(): String {
    val formatter = DecimalFormat("#,##0.00")
    // FLOOR truncates, so 12.349 becomes "12.34" and -1.231 becomes "-1.24".
    formatter.roundingMode = RoundingMode.FLOOR
    return formatter.format(this)
}

fun Number.flexibleFormatToString(
    minFraction: Int? = null,
    maxFraction: Int? = null
): String {
    val formatter = DecimalFormat("#,###.##")
    // Explicit bounds override the pattern's default of 0 to 2 fraction digits; for example,
    // minFraction 2 turns 5 into "5.00".
    minFraction?.let(formatter::setMinimumFractionDigits)
    maxFraction?.let(formatter::setMaximumFractionDigits)
    formatter.roundingMode = RoundingMode.FLOOR
    return formatter.format(this)
}

/**
 * Both sides are set to scale 2, so == is not thrown off by differing scales; 1.239 matches 1.23,
 * and an empty vararg gives true.
 */
fun BigDecimal.equalMany(vararg numbers: BigDecimal): Boolean {
    val pivotValue = this.roundFloor()
    return numbers.all { it.roundFloor() == pivotValue }
}


// Divides to two decimal places, rounding down
fun BigDecimal.divideFloor(divisor: BigDecimal): BigDecimal =
    this.divide(divisor, 2, RoundingMode.FLOOR)

fun BigDecimal.showValueCoupon(): String {
    val formatted = appFormatToString()
    return if (equalsZero()) formatted else "- $formatted"
}
