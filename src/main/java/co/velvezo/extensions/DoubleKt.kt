/*
 * Null-defaulting helpers for Double, plus rounding to the nearest whole number kept as Double.
 */
package co.velvezo.extensions

import kotlin.math.roundToInt

fun Double?.avoidNull(): Double {
    return this ?: 0.0
}

fun Double?.avoidNull(defaultValue: Double): Double {
    return this ?: defaultValue
}

fun Double.roundToIntValue(): Double {
    return this.roundToInt().toDouble()
}
