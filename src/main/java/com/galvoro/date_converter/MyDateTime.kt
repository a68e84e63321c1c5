/*
 * Pairs a date with an hour-and-minute time as one parcelable value. It is created either with all
 * fields zero or from a Calendar.
 */
package com.galvoro.date_converter

import android.os.Parcelable

import java.util.Calendar

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDateTime(
    val date: DateInYear,
    val timeInDate: TimeInDate
) : Parcelable {
    constructor() : this(DateInYear(0, 0, 0), TimeInDate(0, 0))
    companion object {
        //from Android Calendar
        fun fromCalendar(calendar: Calendar): MyDateTime {
            // Seconds are dropped, and HOUR_OF_DAY gives the 24-hour hour, from 0 to 23.
            return MyDateTime(
                date = DateInYear.fromCalendar(calendar),
                timeInDate = TimeInDate(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            )
        }
    }
}
