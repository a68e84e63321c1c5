/*
 * Holds one minute in milliseconds (60,000) and the values 5 and 30, all as BigDecimal.
 */
package com.galvoro.chatv2.util

import java.math.BigDecimal

object ChatConstants {
    val MIN_IN_MILLIS = BigDecimal(1 * 60 * 1000L)

    val FIVE_MINS = BigDecimal(5.0)
    val THIRTY_MINS = BigDecimal(30.0)
}
