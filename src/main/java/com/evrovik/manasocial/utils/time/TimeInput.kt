/*
 * The gap is lastArg minus firstArg in milliseconds, and it is negative when lastArg is earlier.
 */
package com.evrovik.manasocial.utils.time

import java.util.Date

data class TimeInput(
    val firstArg: Date,
    val lastArg: Date
): ITimeInput {
    override val gap: Long
        get() = lastArg.time - firstArg.time
}
