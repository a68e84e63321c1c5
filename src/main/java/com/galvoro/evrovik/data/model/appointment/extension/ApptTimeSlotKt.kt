/*
 * Parses a slot's "h:mma" start and end text into Dates, then sets the hour, minute and AM/PM of
 * those times on the slot's date calendar.
 */
package com.galvoro.evrovik.data.model.appointment.extension

import com.evrovik.entities.appt.ApptTimeSlot
import com.galvoro.date_converter.copyFields
import com.galvoro.date_converter.toDate

import java.util.Calendar
import java.util.Date

fun ApptTimeSlot.getStartTimeCalendar(): Calendar {
    val calendar = this.dateAsCalendar
    // With no start time, or one that parses to null, the date calendar comes back with its time
    // fields unchanged.
    val startTime = this.getStartTimeDate() ?: return calendar
    val calendarTime = Calendar.getInstance()
    calendarTime.time = startTime

    // HOUR with AM_PM follows the 12-hour clock, so 2:30PM gives HOUR 2, MINUTE 30, AM_PM PM.
    calendar.copyFields(calendarTime, Calendar.HOUR, Calendar.MINUTE, Calendar.AM_PM)
    return calendar
}

fun ApptTimeSlot.getEndTimeCalendar(): Calendar {
    val calendar = this.dateAsCalendar
    val endTime = this.getEndTimeDate() ?: return calendar
    val calendarTime = Calendar.getInstance()
    calendarTime.time = endTime

    calendar.copyFields(calendarTime, Calendar.HOUR, Calendar.MINUTE, Calendar.AM_PM)
    return calendar
}

fun ApptTimeSlot.getStartTimeDate(): Date? {
    val startAt = startAt ?: return null
    // The pattern reads text such as 9:05AM, with no space before the marker.
    return startAt.toDate("h:mma")
}

fun ApptTimeSlot.getEndTimeDate(): Date? {
    val endAt = endAt ?: return null
    return endAt.toDate("h:mma")
}
