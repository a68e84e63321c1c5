/*
 * Folds a Long's absolute value into minValue..maxValue: with 1..10, 25 becomes 5, and 20 becomes
 * 0 then 1.
 */
package co.velvezo.extensions

import kotlin.math.abs

fun Long.takeValueBetween(minValue: Long, maxValue: Long): Long {
    val finalValue = abs(this)

    return if (finalValue in minValue..maxValue) {
        finalValue
    } else if (finalValue > maxValue) {
        (finalValue % maxValue).takeValueBetween(minValue, maxValue)
    } else {
        (finalValue + minValue).takeValueBetween(minValue, maxValue)
    }
}
