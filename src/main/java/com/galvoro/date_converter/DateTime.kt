package com.galvoro.date_converter

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Gets the first day and last day of the current month.
 * @return The first day of the current month as [Calendar], The last day of the current month as [Calendar].
 */
fun Calendar.firstLastDayOfMonth(): Pair<Calendar, Calendar> {
	// The receiver is changed: it is set to the last day and copied before being moved to the
	// first day, and is itself returned as the first day. Time of day is kept.
	this.set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH))
	// The copy uses the default time zone; only the instant is carried over.
	val lastDay = Calendar.getInstance().apply {
		this.time = this@firstLastDayOfMonth.time
	}
	this.set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
	val firstDay = this
	return Pair(firstDay, lastDay)
}

/**
 * Gets the first day and last day of the current week. It starts on Monday and ends on Sunday.
 * @return The first day of the current week as [Calendar], The last day of the current week as [Calendar].
 */
fun Calendar.firstLastDayOfWeek(): Pair<Calendar, Calendar> {
	// This also changes the receiver's firstDayOfWeek. For Wednesday the 10th, Monday the 8th is
	// copied out, and the receiver moves on to Sunday the 14th and is returned as the last day.
	this.firstDayOfWeek = Calendar.MONDAY
	this.set(Calendar.DAY_OF_WEEK, this.firstDayOfWeek)
	val firstDay = Calendar.getInstance().apply {
		this.time = this@firstLastDayOfWeek.time
	}
	this.add(Calendar.DAY_OF_WEEK, 6)
	val lastDay = this
	return Pair(firstDay, lastDay)
}

fun Date?.formatAs(dateFormat: String): String = if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this)
fun Date?.formatAs(dateFormat: String, timeZone: String?): String {
	if (this == null) return ""
	// A null zone id means the device default.
	val timezone = if (timeZone == null) TimeZone.getDefault() else TimeZone.getTimeZone(timeZone)
	return DateTimeUtils.formatAs(dateFormat, this, timezone)
}
fun Date?.formatAs(dateFormat: String, timeZone: TimeZone): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this, timeZone)
fun Date?.formatAs(dateFormat: String, locale: Locale): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this, TimeZone.getDefault(), locale)
fun Date?.formatAs(dateFormat: String, timeZone: TimeZone, locale: Locale): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this, timeZone, locale)

fun Calendar?.formatAs(dateFormat: String): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this.time, this.timeZone)
fun Calendar?.formatAs(dateFormat: String, locale: Locale): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this.time, this.timeZone, locale)
fun Calendar?.formatAs(dateFormat: String, timeZone: TimeZone): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this.time, timeZone)
fun Calendar?.formatAs(dateFormat: String, timeZone: TimeZone, locale: Locale): String =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this.time, timeZone, locale)

fun Calendar?.formatAsDeviceTZ(dateFormat: String, locale: Locale) =
	if (this == null) "" else DateTimeUtils.formatAs(dateFormat, this.time, TimeZone.getDefault(), locale)

/**
 * Formats a value to the format: yyyy-MM-dd'T'HH:mm:ss.
 * Type you want format should be a type of [Date].
 */
fun Date?.formatAsServer(): String =
	if (this == null) "" else this.formatAs("yyyy-MM-dd'T'HH:mm:ss", DateTimeUtils.getGMTTimeZone())

fun String.toDate(dateFormat: String): Date? =
	DateTimeUtils.parse(dateFormat, this)
fun String.toDate(dateFormat: String, timeZone: TimeZone): Date? =
	DateTimeUtils.parse(dateFormat, this, timeZone)
fun Long?.toDate(zone: TimeZone): Date? = if (this != null) {
	val calendar = Calendar.getInstance(zone)
	calendar.timeInMillis = this
	calendar.time
} else {
	null
}

fun String.toGMTDate(dateFormat: String): Date? =
	DateTimeUtils.parse(dateFormat, this, DateTimeUtils.getGMTTimeZone())

/**
 * Reads the pattern that formatAsServer writes, as GMT, with no fraction or zone suffix; null
 * gives null.
 */
fun String?.toServerDate(): Date? =
	if (this == null) null else this.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")

fun String.toCalendar(dateFormat: String): Calendar? {
	return DateTimeUtils.parse(dateFormat, this)?.let {
		Calendar.getInstance().apply { time = it }
	}
}
fun String.toCalendar(dateFormat: String, timeZoneId: String?): Calendar? {
	val timezone = if (timeZoneId == null) TimeZone.getDefault() else TimeZone.getTimeZone(timeZoneId)
	return this.toCalendar(dateFormat, timezone)
}
fun String.toCalendar(dateFormat: String, timeZone: TimeZone): Calendar? {
	return DateTimeUtils.parse(dateFormat, this, timeZone)?.let {
		Calendar.getInstance(timeZone).apply { time = it }
	}
}
fun String.toGMTCalendar(dateFormat: String): Calendar? {
	return this.toGMTDate(dateFormat)?.let { date ->
		Calendar.getInstance().apply {
			this.time = date
			// The zone is set after the time, so the instant is kept and only the fields are read
			// in GMT.
			this.timeZone = DateTimeUtils.getGMTTimeZone()
		}
	}
}

/**
 * Converts a value to a value of [Calendar] with the default time zone.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }
