/*
 * Renders height, waist and weight values with the unit suffix of the chosen measurement system,
 * and gives each system's unit labels. Null input, and blank strings for waist and weight, produce
 * an empty string.
 */
@file:JvmName("UnitMeasurementKt")

package com.galvoro.units_of_measurement

/** Example: 71.0 -> 5 ft 11 in or 71.0 cm */
fun UnitMeasurement.formatHeight(value: Double?) = value?.let {
    when (this) {
        // The value is taken as total inches; metric heights round to the nearest half, so 170.3
        // prints as 170.5 cm.
        UnitMeasurement.IMPERIAL -> it.toFtIn()
        UnitMeasurement.METRIC -> "${it.formatWaist()} cm"
    }
}.orEmpty()

/** Example: 71 -> 71 in or 71 cm */
fun UnitMeasurement.formatWaist(value: String?) = value?.takeIf { it.isNotBlank() }?.let {
    // Strings are shown as given, without parsing or rounding.
    when (this) {
        UnitMeasurement.IMPERIAL -> "$it in"
        UnitMeasurement.METRIC -> "$it cm"
    }
}.orEmpty()

/** Example: 72 -> 72 lbs or 72 kg */
fun UnitMeasurement.formatWeight(value: String?) = value?.takeIf { it.isNotBlank() }?.let {
    when (this) {
        UnitMeasurement.IMPERIAL -> "$it lbs"
        UnitMeasurement.METRIC -> "$it kg"
    }
}.orEmpty()

/** [UnitMeasurement.formatWaist]
 * [UnitMeasurement.formatHeight]
 */
fun UnitMeasurement.heightUnit() = when (this) {
    UnitMeasurement.IMPERIAL -> "ft, in"
    UnitMeasurement.METRIC -> "cm"
}

/** [UnitMeasurement.formatHeight]
 * [UnitMeasurement.formatWaist]
 */
fun UnitMeasurement.waistUnit() = when (this) {
    UnitMeasurement.IMPERIAL -> "in"
    UnitMeasurement.METRIC -> "cm"
}

/** [UnitMeasurement.formatWeight] */
fun UnitMeasurement.weightUnit() = when (this) {
    UnitMeasurement.IMPERIAL -> "lbs"
    UnitMeasurement.METRIC -> "kg"
}
