/*
 * Holds a year, month and day as a parcelable value ordered by year, then month, then day, built
 * from a Calendar by fromCalendar.
 */
package com.galvoro.date_converter

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateInYear(
    val year: Int = 0,
    val month: Int = 0,
    val dayOfMonth: Int = 0
) : Parcelable, Comparable<DateInYear> {

    override fun compareTo(other: DateInYear): Int {
        when {
            this.year != other.year -> return if (this.year < other.year) -1 else +1
            this.month != other.month -> return if (this.month < other.month) -1 else +1
            this.dayOfMonth < other.dayOfMonth -> return -1
        }
        // Reached only when year and month match and this day is not smaller, so equal days give 0
        // and days 5 against 3 give +1.
        return if (this == other) 0 else +1
    }

    companion object {
        fun fromCalendar(calendar: Calendar): DateInYear {
            // Calendar.MONTH is zero-based, so January is stored as 0.
            return DateInYear(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))
        }
    }
}
