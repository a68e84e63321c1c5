/*
 * Holds a time of day as a 24-hour hour and a minute; the no-argument constructor sets both to
 * zero.
 */
package com.galvoro.date_converter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeInDate(
    val hourIn24: Int,
    val min: Int,
) : Parcelable {
    constructor():this(0,0)
    override fun toString(): String {
        return "TimeInDate(hourIn24=$hourIn24, min=$min)"
    }
}
