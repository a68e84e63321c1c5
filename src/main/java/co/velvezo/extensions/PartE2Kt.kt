@file:JvmName("PartE2Kt")

package co.velvezo.extensions

/** The call form of [Number.formatDecimalHalfUp] used by units_of_measurement and weight_mgmt. */
fun formatDecimalHalfUp(number: Number, pattern: String): String = number.formatDecimalHalfUp(pattern)
