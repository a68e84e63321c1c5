/*
 * Identifies a month by Calendar's zero-based month index and its year, ordered chronologically;
 * the constructor takes the month before the year.
 */
package com.evrovik.entities.omron

import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.util.Calendar

@Parcel(Parcel.Serialization.BEAN)
data class Month
@ParcelConstructor
constructor(val monthOfYear: Int, val year: Int) : Comparable<Month> {

    override fun compareTo(other: Month): Int {
        // The year decides first; within the same year, months 2 and 5 give -3.
        val i = year - other.year
        return if (i != 0) {
            i
        } else monthOfYear - other.monthOfYear
    }

    companion object {

        fun parseFromDate(calendar: Calendar): Month {
            return Month(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
        }
    }
}
