/*
 * Formats numbers with fixed grouping and rounding, and rounds, divides and compares BigDecimal
 * values. Equality uses compareTo, so scale is ignored: 1.0 equals 1.00.
 */
package co.velvezo.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Separators follow the default locale. For BigDecimal, 2.345 gives "2.34" and 2.355 gives "2.36".
 */
fun Number.halfEvenStr(): String {
    val decimalFormat = DecimalFormat("#,##0.00")
    decimalFormat.roundingMode = RoundingMode.HALF_EVEN
    return decimalFormat.format(this)
}

/**
 * FLOOR rounds toward negative infinity: 1.009 gives "1.00", and -1.001 gives "-1.01".
 */
fun Number.appFormatToString(): String {
    val decimalFormat = DecimalFormat("#,##0.00")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this)
}

fun Number.formatNoDecimal(): String {
    val decimalFormat = DecimalFormat("#,##0")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this)
}

fun Number.formatDecimalHalfUp(pattern: String): String {
    val decimalFormat = DecimalFormat(pattern)
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    return decimalFormat.format(this)
}

fun BigDecimal?.avoidNull(): BigDecimal {
    return this ?: BigDecimal.ZERO
}

fun BigDecimal.roundFloor(): BigDecimal {
    return setScale(2, RoundingMode.FLOOR)
}

fun BigDecimal.roundFloorWithScale(scale: Int): BigDecimal {
    return setScale(scale, RoundingMode.FLOOR)
}

/**
 * A null receiver counts as zero and returns true.
 */
fun BigDecimal?.compareToZero(): Boolean {
    return avoidNull().compareTo(BigDecimal.ZERO) == 0
}

fun BigDecimal.divideFloor(divisor: BigDecimal): BigDecimal {
    return divide(
        divisor,
        2,
        RoundingMode.FLOOR
    )
}

/**
 * Returns null when the divisor is zero or the receiver is null. Otherwise it floors to two
 * places: 10/3 gives 3.33 and -10/3 gives -3.34.
 */
fun BigDecimal?.divOverZero(bigDecimal: BigDecimal): BigDecimal? {
    return if (bigDecimal.compareToZero()) null
    else this?.divide(bigDecimal, 2, RoundingMode.FLOOR)
}

fun BigDecimal.equalsByCompare(target: BigDecimal): Boolean {
    return compareTo(target) == 0
}

/**
 * Unlike compareToZero, a null receiver returns false here.
 */
fun BigDecimal?.equalsZero(): Boolean {
    return this?.equalsByCompare(BigDecimal.ZERO) ?: false
}
