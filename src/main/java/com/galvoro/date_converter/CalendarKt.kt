/*
 * Helpers that build, shift and normalize Calendar instances and compare them by day. Most
 * normalizers mutate the receiver through apply and return it for chaining. isBefore, isSameDay,
 * isSameOrBefore and the one-argument getGapDays divide epoch millis by MILLIS_IN_DAYS, so they
 * count UTC days whatever each calendar's zone. The getGapDays with a zone instead measures from
 * that zone's midnight today.
 */
package com.galvoro.date_converter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A fixed 86,400,000 ms, so days of 23 or 25 hours around DST changes are not accounted for.
 */
const val MILLIS_IN_DAYS = (1000L * 60 * 60 * 24)

fun buildCalendar(
    year: Int? = null,
    month: Int? = null,
    dayOfMonth: Int? = null,
    hourOfDay: Int? = null,
    min: Int? = null
): Calendar {
    // Fields left null keep the current moment's values, seconds and milliseconds included; month
    // is zero-based as in Calendar.
    return Calendar.getInstance().also { cal ->
        year?.also { cal.set(Calendar.YEAR, it) }
        month?.also { cal.set(Calendar.MONTH, it) }
        dayOfMonth?.also { cal.set(Calendar.DAY_OF_MONTH, it) }
        hourOfDay?.also { cal.set(Calendar.HOUR_OF_DAY, it) }
        min?.also { cal.set(Calendar.MINUTE, it) }
    }
}

fun Calendar.doAdd(field: Int, amount: Int) = apply { add(field, amount) }

fun Calendar.isYesterday(): Boolean {
    val today = Calendar.getInstance().apply { to0AM() }
    // apply returns the same instance, so today and yesterday are one object, already moved back a
    // day.
    val yesterday = today.apply { add(Calendar.DAY_OF_MONTH, -1) }
    // Compares the receiver's fields in its own zone against yesterday in the default zone.
    return get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)
}

fun Calendar.copyFields(sourceCalendar: Calendar, vararg fields: Int) {
    fields.forEach {
        this[it] = sourceCalendar[it]
    }
}

fun Calendar.sameFields(comparedCalendar: Calendar, vararg fields: Int) =
    fields.all { this[it] == comparedCalendar[it] }

/**
 * Keeps the current time of day, unlike the midnight-based calculation in isYesterday.
 */
fun getYesterdayCalendar() = Calendar.getInstance().apply { add(Calendar.DATE, -1) }


// 返回到本地时区的0点
fun Calendar.toLocal0AM() = apply {
    // Changing the zone leaves the date fields as they were in the old zone, so, as with toGMT0AM,
    // this gives local midnight of that date.
    timeZone = TimeZone.getDefault()
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MILLISECOND, 0)
}

// 返回到UTC时区的0点
fun Calendar.toGMT0AM() = apply {
    // The fields keep this calendar's own date, so the result is UTC midnight of that date (the day
    // a user picked, as DialogLogMealData sends it), not of the instant's UTC date.
    timeZone = DateTimeUtils.getGMTTimeZone()
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Keeps the calendar's own zone, giving midnight in that zone.
 */
fun Calendar.to0AM() = apply {
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Last millisecond of the same date, 23:59:59.999.
 */
fun Calendar.toEndOfDay() = apply {
    set(Calendar.SECOND, 59)
    set(Calendar.MINUTE, 59)
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.toCenterDay() = apply {
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 12)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Time of day is left unchanged.
 */
fun Calendar.updateByDateInYear(dateInYear: DateInYear) = apply {
    set(Calendar.YEAR, dateInYear.year)
    set(Calendar.MONTH, dateInYear.month)
    set(Calendar.DAY_OF_MONTH, dateInYear.dayOfMonth)
}


/**
 * Seconds and milliseconds are left unchanged.
 */
fun Calendar.updateByDateTime(dateTime: MyDateTime) = apply {
    set(Calendar.YEAR, dateTime.date.year)
    set(Calendar.MONTH, dateTime.date.month)
    set(Calendar.DAY_OF_MONTH, dateTime.date.dayOfMonth)
    set(Calendar.HOUR_OF_DAY, dateTime.timeInDate.hourIn24)
    set(Calendar.MINUTE, dateTime.timeInDate.min)
}


fun Long.toCalendar(): Calendar = Calendar.getInstance().also {
    it.timeInMillis = this
}


fun Long.toCalendarFromSecond(): Calendar = Calendar.getInstance().also {
    // Takes epoch seconds: 1700000000 becomes 1700000000000 ms.
    it.timeInMillis = this * 1000
}


fun Calendar.isBefore(comparedCalendar: Calendar): Boolean {
    // Division truncates toward zero, so instants 1 ms before and after the epoch both map to day
    // 0.
    return timeInMillis / MILLIS_IN_DAYS < comparedCalendar.timeInMillis / MILLIS_IN_DAYS
}

fun Calendar.isSameDay(comparedCalendar: Calendar): Boolean {
    return timeInMillis / MILLIS_IN_DAYS == comparedCalendar.timeInMillis / MILLIS_IN_DAYS
}

fun Calendar.isSameOrBefore(comparedCalendar: Calendar): Boolean {
    return timeInMillis / MILLIS_IN_DAYS <= comparedCalendar.timeInMillis / MILLIS_IN_DAYS
}

fun Calendar.getGapDays(comparedCalendar: Calendar, timeZone: TimeZone): Int {
    val cal = Calendar.getInstance(timeZone)
    cal.to0AM()
    val m0 = cal.timeInMillis  //0点时间戳
    // Both instants are offset from the zone's midnight and floor-divided, so day boundaries fall
    // at that zone's midnights. In UTC+8, with m0 at 16:00 UTC, a receiver at 15:00 UTC the next
    // day lies 23 hours past m0 (day 0) and a compared time at 17:00 UTC lies 25 hours past it
    // (day 1), giving 1.
    return ((comparedCalendar.timeInMillis - m0).floorDiv(MILLIS_IN_DAYS) - (timeInMillis - m0).floorDiv(MILLIS_IN_DAYS)).toInt()
}

fun Calendar.getGapDays(comparedCalendar: Calendar) =
    (comparedCalendar.timeInMillis / MILLIS_IN_DAYS - timeInMillis / MILLIS_IN_DAYS).toInt()

fun Calendar.goToToDay(): Calendar {
    // Builds a new calendar on today's date in the receiver's zone with the receiver's time of
    // day; the receiver is not modified.
    val today = Calendar.getInstance(timeZone)
    today.copyFields(
        this,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND
    )
    return today
}

fun Calendar.convertTimezone(tz: TimeZone): Calendar {
    val newCal = Calendar.getInstance().also {
        it.timeZone = tz
        // Setting the time after the zone keeps the instant while the fields read in tz.
        it.time = this.time
    }
    return newCal
}

fun Calendar.isSameMonth(comparedCalendar: Calendar): Boolean {
    // Each calendar's month and year are read in its own zone.
    return sameFields(comparedCalendar, Calendar.MONTH, Calendar.YEAR)
}

fun Calendar.formatAsGMT(pattern: String, locale: Locale = Locale.getDefault()): String {
    val sdf = SimpleDateFormat(pattern, locale)
    // Formats the instant in UTC regardless of the calendar's zone.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this.time)
}
