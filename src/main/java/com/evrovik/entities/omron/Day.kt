/*
 * Stores a calendar date as year, zero-based Calendar month and day of month, converted to and
 * from java.util.Date in the default time zone and ordered chronologically.
 */
package com.evrovik.entities.omron

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.util.Calendar
import java.util.Date

@Parcel(Parcel.Serialization.BEAN)
data class Day
@ParcelConstructor
constructor(val year: Int, val month: Int, val dayOfMonth: Int) : Comparable<Day> {
    fun toDate(): Date {
        // The returned Date keeps the current time of day, because only the year, month and day
        // fields are overwritten.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        return calendar.time
    }

    override fun compareTo(other: Day): Int {
        // Compares the most significant field first; with the same year and month, days 10 and 3
        // give 7, so a positive result means later.
        var i = year - other.year
        if (i != 0) {
            return i
        }
        i = month - other.month
        return if (i == 0) dayOfMonth - other.dayOfMonth else i
    }

    companion object {

        fun parseFromDate(date: Date): Day {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return Day(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
    }
}
