/*
 * Turns a nullable calorie count into text with the pattern "#,##0"; null gives an empty string.
 */
package com.evrovik.fitbit

import co.velvezo.extensions.formatDecimalHalfUp

fun Double?.formatKcal(): String {
    return this?.formatDecimalHalfUp("#,##0") ?: ""
}
