package com.galvoro.date_converter

import android.content.Context
import android.text.format.DateUtils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@Suppress("unused")
object DateTimeUtils {

    const val DATE_TEXT_1 = "d MMMM yyyy"
    const val DATE_TEXT_2 = "dd MMM yyyy"
    const val DATE_TEXT_3 = "d MMM yyyy"

    const val DATE_NUMBER_1 = "d/M/yyyy"
    const val DATE_NUMBER_2 = "dd/MM/yyyy"
    const val DATE_NUMBER_3 = "dd/MM/yy"


    /**
     * The quoted 'Z' is a literal, so text only means UTC if the formatter's zone is set to UTC.
     */
    const val DATE_TEXT_4 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val DATE_TEXT_5 = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_TEXT_6 = "yyyyMMddHHmm"
    const val DATE_TEXT_7 = "MMM dd, HH:mm"
    const val DATE_TEXT_8 = "MMM yyyy"
    /**
     * "K" is the 0-11 hour, paired with the AM/PM marker.
     */
    const val DATE_TEXT_9 = "M/d/yyyy K:mm:ss a"
    const val DATE_TEXT_10 = "EEE, dd MMM yyyy HH:mm:ss"
    const val DATE_TEXT_11 = "MMM dd, yyyy - hh:mm a"
    const val DATE_TEXT_12 = "MMM dd, yyyy"
    const val DATE_TEXT_14 = "MM/dd/yyyy"
    const val DATE_TEXT_15 = "yyyy-MM-dd'T'HH:mm"
    const val DATE_TEXT_16 = "MMM dd"

    const val TIME_12_1 = "hh:mm a"
    const val TIME_12_2 = "h:mm a"
    const val TIME_12_3 = "h:mma"

    const val TIME_24_1 = "H:mm"
    const val TIME_24_2 = "HH:mm"
    const val TIME_24_3 = "H:mm:ss"

    const val FORMAT_TIME_4 = "h:mma"
    const val FORMAT_TIME_5 = "h:mm"
    const val FORMAT_TIME_6 = "a"
    const val FORMAT_TIME_7 = "yyyy-MM-dd"
    const val FORMAT_TIME_8 = "dd MMM yyyy, HH:mm"
    const val FORMAT_TIME_9 = "MMM yyyy"
    const val FORMAT_TIME_10 = "MMM dd yyyy"

    /**
     * An unquoted Z reads and writes a numeric offset such as +0800.
     */
    const val FORMAT_DATE = "yyyy-MM-dd'T'HH:mm:ssZ"


    const val DATE_LONG_FORM_1 = "'Yesterday at' h:mma"
    const val DATE_LONG_FORM_2 = "d MMM 'at' h:mma"
    const val DATE_LONG_FORM_3 = "dd/MM/yy 'at' h:mma"

    const val DATE_1 = "d MMM"
    const val DATE_2 = "MMM"
    const val DATE_3 = "EEE"

    const val FORMAT_DATE_1 = "MMM dd, yyyy · HH:mm"
    const val FORMAT_DATE_2 = "EEEE, MMM dd, yyyy"
    const val FORMAT_DATE_3 = "MMM dd, yyyy"

    /**
     * This equals 86,400,000 ms, a fixed 24 h with no daylight-saving adjustment.
     */
    const val MILLIS_IN_DAY = 1000L * 60 * 60 * 24
    /**
     * This zone id is used whenever a zone string is null or empty.
     */
    const val TIMEZONE_DEFAULT = "Asia/Singapore"


    /**
     * Convert [String] time to [String] time by pattern
     *
     * @param time date time as [String]
     */
    fun convertTimeString2String(
        time: String?,
        formatOutput: String,
        formatInput: String = DATE_TEXT_5
    ): String {
        // Null or blank input returns "" without parsing.
        return if (time.isNullOrBlank()) {
            ""
        } else {
            val formatInput = SimpleDateFormat(formatInput, Locale.getDefault())
            // SimpleDateFormat.parse throws ParseException on text that does not match, and
            // nothing here catches it.
            val date = formatInput.parse(time) ?: return ""
            val formatOutPut = SimpleDateFormat(formatOutput, Locale.getDefault())
            formatOutPut.format(date)
        }
    }

    @Throws(ParseException::class)
    fun convertTimeString2StringLocal(
        time: String?,
        formatOutput: String,
        formatInput: String = DATE_TEXT_5
    ): String {
        return if (time.isNullOrBlank()) {
            ""
        } else {
            val dateFormatter: DateFormat =
                SimpleDateFormat(formatInput, Locale.getDefault())
            // Input is read as UTC, so a time "10:00" comes out as "18:00" on a device whose
            // default zone is UTC+8; the output formatter always uses the device default zone.
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormatter.parse(time) ?: return ""
            // This changes only the input formatter after parsing, so it has no effect on the
            // output.
            dateFormatter.timeZone = TimeZone.getDefault()
            val formatOutPut = SimpleDateFormat(formatOutput, Locale.getDefault())
            formatOutPut.format(date)
        }
    }

    /**
     * Return [Date] as text
     *
     * @param date    [Date] to convert as text
     * @param pattern text pattern (eg. dd MMM yyyy)
     * @return [String] or "" if date is null
     */
    @JvmStatic
    fun formatAs(pattern: String?, date: Date?): String {
        // English is fixed so month and day names do not follow the device language.
        return formatAs(pattern, date, TimeZone.getDefault(), Locale.ENGLISH)
    }

    /**
     * Return [Date] as text
     *
     * @param date    [Date] to convert as text
     * @param pattern text pattern (eg. dd MMM yyyy)
     * @param locale language
     * @return [String] or "" if date is null
     */
    @JvmStatic
    fun formatAs(pattern: String?, date: Date?, locale: Locale): String {
        return formatAs(pattern, date, TimeZone.getDefault(), locale)
    }

    /**
     * Return [Date] as text
     *
     * @param date    [Date] to convert as text
     * @param pattern text pattern (eg. dd MMM yyyy)
     * @param timeZone timezone
     * @return [String] or "" if date is null
     */
    @JvmStatic
    fun formatAs(pattern: String?, date: Date?, timeZone: TimeZone): String {
        return formatAs(pattern, date, timeZone, Locale.ENGLISH)
    }

    /**
     * Return [Date] as text
     *
     * @param date    [Date] to convert as text
     * @param pattern text pattern (eg. dd MMM yyyy)
     * @param timeZone timezone
     * @param locale language
     * @return [String] or "" if date is null
     */
    @JvmStatic
    fun formatAs(
        pattern: String?,
        date: Date?,
        timeZone: TimeZone,
        locale: Locale
    ): String {
        if (date == null) {
            return ""
        }

        // A new formatter is built on every call because SimpleDateFormat instances are not
        // thread-safe. A null pattern throws NullPointerException.
        val sdf: DateFormat = SimpleDateFormat(pattern, locale)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }
    @JvmStatic
    fun formatAs(pattern: String?, calendar: Calendar?): String {
        if (calendar == null) {
            return ""
        }
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

        // The calendar's own zone is used, so the text matches that calendar's fields, not the
        // device zone.
        sdf.timeZone = calendar.timeZone
        return sdf.format(calendar.time)
    }

    /**
     * Converts [String] to [Date]
     *
     * @param pattern date pattern eg. (dd MMM yyyy) [DATE_TEXT_2]
     * @param text    date as text, eg 10 Jan 2008
     * @return [Date]
     */
    fun parse(pattern: String?, text: String?): Date? {
        if (text == null) {
            return null
        }
        // The device default zone is used. A null pattern throws before the try block, while parse
        // failures are printed and give null.
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        var date: Date? = null
        try {
            date = sdf.parse(text)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return date
    }

    /**
     * Format Date to string if the date is today then show time
     *
     * @param date               date as [Date]
     * @param ifNotTodayPattern date pattern
     * @return formatted string
     */
    fun formatDateIfToday(date: Date?, ifNotTodayPattern: String?): String {
        // This stays "" for a null date or when formatting throws, for example on a null pattern.
        var dateText = ""
        try {
            val today = Calendar.getInstance()
            // "h" is the 1-12 hour, so 12:30 PM shows as "12:30 PM". The same-day check uses the
            // device default zone.
            dateText = if (isSameDay(date, today.time)) {
                //Will display in 10:30 PM format
                formatAs("h:mm a", date)
            } else {
                formatAs(ifNotTodayPattern, date)
            }
        } catch (e: Exception) {
        }
        return dateText
    }

    /**
     * Format [date] with [format] in the given timezone
     *
     * @param date     date as [Date]
     * @param format   date pattern
     * @param timeZone timezone id, [TIMEZONE_DEFAULT] if null or empty
     * @param locale   language, [Locale.US] if null
     * @return formatted text or "" if date is null
     */
    @JvmStatic
    @JvmOverloads
    fun formatDate(
        date: Date?,
        format: String,
        timeZone: String?,
        locale: Locale? = null
    ): String {
        if (date == null) return ""
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        val formatter = SimpleDateFormat(format, locale ?: Locale.US)
        // An unknown zone id makes TimeZone.getTimeZone return GMT rather than fail.
        formatter.timeZone = TimeZone.getTimeZone(zoneName)
        return formatter.format(date)
    }

    fun getCurrentGMTDate(): Date {
        val calendar = Calendar.getInstance()
        // Changing the zone does not move the instant, so the returned Date equals the current
        // time; only field reads see GMT.
        calendar.timeZone = getGMTTimeZone()
        return calendar.time
    }

    /**
     * Fields are cleared in GMT, so the result is midnight GMT of the current GMT day.
     * Milliseconds are cleared too, so the result is exactly midnight.
     */
    fun getCurrentGMT0AMDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.timeZone = getGMTTimeZone()
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        return calendar.time
    }

    fun getCurrentGMTCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeZone = getGMTTimeZone()
        return calendar
    }

    @JvmStatic
    fun getGMTTimeZone(): TimeZone {
        return TimeZone.getTimeZone("GMT")
    }

    /**
     * Compare check day1 is same as day2.
     *
     * @param day1 [Date]
     * @param day2 [Date]
     * @param timeZone timezone use for formatting, if it is null, it will be default Asia Singapore
     * @return isSameDay
     */
    fun isSameDay(day1: Date?, day2: Date?, timeZone: String?): Boolean {
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        // formatDate gives "" for null, so two nulls compare equal and a single null never
        // matches.
        return formatDate(day1, "ddMMyyyy", zoneName) ==
                formatDate(day2, "ddMMyyyy", zoneName)
    }

    /**
     * Compare check day1 is same as day2.
     *
     * @param day1 [Date]
     * @param day2 [Date]
     * @return isSameDay
     */
    fun isSameDay(day1: Date?, day2: Date?): Boolean {
        // This compares in the device default zone, unlike the three-argument overload, which
        // falls back to TIMEZONE_DEFAULT.
        return if (day1 == null && day2 == null) {
            // if both dates are null
            true
        } else if (day1 != null && day2 != null) {
            val calendar1 = Calendar.getInstance()
            calendar1.time = day1

            val calendar2 = Calendar.getInstance()
            calendar2.time = day2

            isEqualCalendar(calendar1, calendar2, Calendar.YEAR) &&
                    isEqualCalendar(calendar1, calendar2, Calendar.MONTH) &&
                    isEqualCalendar(calendar1, calendar2, Calendar.DAY_OF_MONTH)
        } else {
            // one of the date is null
            false
        }
    }

    /**
     * Compare check day1 is in the same year as day2.
     *
     * @param day1 [Date]
     * @param day2 [Date]
     * @return isSameYear
     */
    fun isSameYear(day1: Date?, day2: Date?): Boolean {
        return if (day1 == null && day2 == null) {
            // if both dates are null
            true
        } else if (day1 != null && day2 != null) {
            val calendar1 = Calendar.getInstance()
            calendar1.time = day1

            val calendar2 = Calendar.getInstance()
            calendar2.time = day2
            isEqualCalendar(calendar1, calendar2, Calendar.YEAR)
        } else {
            // one of the date is null
            false
        }
    }
    fun isSameYear(year1: Date?, year2: Date?, timeZone: String?): Boolean {
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        return formatDate(year1, "yyyy", zoneName) ==
                formatDate(year2, "yyyy", zoneName)
    }
    /**
     * @param month1 [Date]
     * @param month2 [Date]
     * @param timeZone timezone of both [Date]s
     * @return isSameMonth
     */
    fun isSameMonth(month1: Date?, month2: Date?, timeZone: String?): Boolean {
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        return formatDate(month1, "MM/yyyy", zoneName) ==
                formatDate(month2, "MM/yyyy", zoneName)
    }

    /**
     * @param date [Date]
     * @param timeZone timezone
     * @return isToday
     */
    fun isToday(date: Date?, timeZone: String?): Boolean {
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        return formatDate(date, "dd/MM/yyyy", zoneName) ==
                formatDate(Date(System.currentTimeMillis()), "dd/MM/yyyy", zoneName)
    }

    /**
     * @param date [Date]
     * @param timeZone timezone
     * @return isYesterday
     */
    fun isYesterday(date: Date, timeZone: String?): Boolean {
        val zoneName =
            if (timeZone.isNullOrEmpty()) TIMEZONE_DEFAULT else timeZone
        // This shifts date forward a fixed 24 h and checks that it lands on today's calendar date
        // in zoneName.
        return formatDate(
            Date(date.time + MILLIS_IN_DAY),
            "dd/MM/yyyy",
            zoneName
        ) ==
                formatDate(Date(System.currentTimeMillis()), "dd/MM/yyyy", zoneName)
    }

    /**
     * Get short relative time, eg. 5m, 2h, Yesterday or a date
     *
     * @param date      date as [Date]
     * @param timeZone timezone for the date, [TIMEZONE_DEFAULT] if it's null or empty.
     * @return relative time as text
     */
    @JvmStatic
    fun getRelativeTimeShortForm2(date: Date, timeZone: String?): String {
        var relativeTime: String
        val now = System.currentTimeMillis()
        val diff = now - date.time

        relativeTime = if (isToday(date, timeZone)) {
            // Under a minute still shows "1m", never "0m". For example, 2.5 h ago gives "2h"
            // because of integer division.
            if (diff < DateUtils.HOUR_IN_MILLIS) {
                val minutes = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
                "${(if (minutes == 0) 1 else minutes)}m"
            } else if (diff < DateUtils.DAY_IN_MILLIS) {
                "${(diff / DateUtils.HOUR_IN_MILLIS).toInt()}h"
            } else {
                ""
            }
        } else if (isYesterday(date, timeZone)) {
            "Yesterday"
        } else {
            // The year check falls back to TIMEZONE_DEFAULT when timeZone is null or empty, the
            // same as the formatting calls.
            if (isSameYear(date, Date(), timeZone)) {
                formatDate(date, DATE_1, timeZone)
            } else {
                formatDate(date, DATE_TEXT_3, timeZone)
            }
        }
        return relativeTime
    }

    fun isEqualCalendar(calendar1: Calendar, calendar2: Calendar, field: Int): Boolean {
        return calendar1[field] == calendar2[field]
    }

    fun formatAsGMT(pattern: String?, date: Date?): String {
        if (date == null) {
            return ""
        }
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.timeZone = getGMTTimeZone()
        return sdf.format(date)
    }

    fun parseGMTTime(pattern: String?, text: String?): Date? {
        return parse(pattern, text, getGMTTimeZone())
    }

    @JvmStatic
    fun parse(pattern: String?, text: String?, timeZone: TimeZone?): Date? {
        if (text == null) {
            return null
        }
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.timeZone = timeZone
        var date: Date? = null
        try {
            date = sdf.parse(text)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return date
    }

    fun tryParseBySomePatterns(
        text: String?,
        timeZone: TimeZone,
        patterns: Array<String>
    ): Date? {
        var date: Date?
        for (pattern in patterns) {
            date = parse(pattern, text, timeZone)
            if (date != null) {
                return date
            }
        }
        // Reached when text is null, patterns is empty, or no pattern matches.
        return null
    }

    fun getRelativeTimeShortForm1(date: Date?, timeZone: String?): String {
        if (date == null) return ""
        var relativeTime: String
        val now = System.currentTimeMillis()
        val diff = now - date.time

        relativeTime = if (isToday(date, timeZone)) {
            if (diff < DateUtils.HOUR_IN_MILLIS) {
                val minutes = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
                val textValue =  if (minutes == 0) 1 else minutes
                "${textValue}m"
            } else if (diff < DateUtils.DAY_IN_MILLIS) {
                "${(diff / DateUtils.HOUR_IN_MILLIS).toInt()}h"
            } else {
                ""
            }
        } else {
            // A week here is 7 x 24 h back from now, not a calendar week. Inside it only the
            // weekday name is shown, for example for a date 3 days ago.
            if (diff < DateUtils.WEEK_IN_MILLIS) formatDate(
                date,
                DATE_3,
                timeZone
            )
            else formatDate(date, DATE_NUMBER_3, timeZone)
        }
        return relativeTime
    }

    /**
     * Return long relative time, eg. "5 minutes ago" or "Yesterday at 9:15AM"
     *
     * @param date     date as [Date]
     * @param timeZone timezone use for formatting
     * @return relative time as text
     */
    @JvmStatic
    fun getRelativeTimeLongForm(date: Date?, timeZone: String?): String {
        if (date == null) return ""
        var relativeTime = ""
        val now = System.currentTimeMillis()
        val diff = now - date.time

        if (isToday(date, timeZone)) {
            // Under 60 s shows "Moments ago"; a count of exactly 1 uses the singular unit.
            relativeTime = if (diff < DateUtils.MINUTE_IN_MILLIS) {
                "Moments ago"
            } else if (diff < DateUtils.HOUR_IN_MILLIS) {
                val minutes = (diff / DateUtils.MINUTE_IN_MILLIS).toInt()
                "$minutes" + if (minutes == 1) " minute ago" else " minutes ago"
            } else if (diff < DateUtils.DAY_IN_MILLIS) {
                val hours = (diff / DateUtils.HOUR_IN_MILLIS).toInt()
                "$hours" + if (hours == 1) " hour ago" else " hours ago"
            } else {
                ""
            }
        } else if (isYesterday(date, timeZone)) {
            relativeTime = formatDate(date, DATE_LONG_FORM_1, timeZone)
        } else {
            // The month check and the text both use timeZone, falling back to
            // TIMEZONE_DEFAULT.
            relativeTime = if (isSameMonth(Date(now), date, timeZone)) {
                formatDate(date, DATE_LONG_FORM_2, timeZone)
            } else formatDate(date, DATE_LONG_FORM_3, timeZone)
        }
        return relativeTime
    }

    @Deprecated("Should use Calendar extension")
    fun getGapDays(day1: Date, day2: Date): Int {
        // This counts whole UTC days since the epoch, not elapsed 24 h spans. For example, 23:00
        // UTC and 01:00 UTC the next day give 1 even though they are 2 h apart.
        return (day2.time / MILLIS_IN_DAY - (day1.time / MILLIS_IN_DAY).toInt()).toInt()
    }
    fun isPreviousDay(dayBefore: Date, dayAfter: Date?): Boolean {
        // True when dayAfter falls on the next calendar day in the device zone; a null dayAfter
        // gives false.
        return isSameDay(Date(dayBefore.time + MILLIS_IN_DAY), dayAfter)
    }

    /**
     * Parse time string to Date with the given pattern.
     *
     * @param dateString time as text
     * @return converted Date
     */
    fun parseToDate(dateString: String?, pattern: String): Date? {

        return if (dateString.isNullOrBlank()) null
        else {
            val formatInput = SimpleDateFormat(pattern, Locale.getDefault())

            // Unlike parse, a mismatch throws ParseException here instead of returning null. Month
            // and day names are read in the device language.
            formatInput.parse(dateString)
        }
    }

    fun Long?.toTimeText(context: Context, locale: Locale = Locale.getDefault()): String {
        val date = Date()
        // A null receiver formats the current time. Both parts use the device default zone.
        if (this != null) {
            date.time = this
        }
        return context.getString(
            R.string.msg_time_format_dot,
            formatAs(
                FORMAT_DATE_3,
                date,
                locale
            ), formatAs(TIME_24_2, date, locale)
        )
    }
}

/**
 * Today gives relative text, yesterday gives the yesterday label plus HH:mm, and anything older
 * goes to toTimeText. Both day checks use the default time zone.
 */
fun Date.getTimeInText(context: Context, locale: Locale = Locale.getDefault()): String {
    val todayDate = DateTimeUtils.isToday(this, TimeZone.getDefault().id)
    if (todayDate) {
        return (System.currentTimeMillis() - this.time).let {
            when {
                // The Int count picks the plural form, and the Long value fills the format.
                it < 60_000L -> {
                    (it / 1000).let { value ->
                        context.resources.getQuantityString(R.plurals.seconds_ago, value.toInt(), value)
                    }
                }
                // Units truncate, so 9_000_000 ms (2.5 h) reads as 2 hours.
                it < 3_600_000L -> {
                    (it / 60_000).let { value ->
                        context.resources.getQuantityString(R.plurals.minutes_ago, value.toInt(), value)
                    }
                }
                else -> {
                    (it / 3_600_000).let { value ->
                        context.resources.getQuantityString(R.plurals.hours_ago, value.toInt(), value)
                    }
                }
            }
        }
    } else if (DateTimeUtils.isYesterday(this, TimeZone.getDefault().id)) {
        return context.getString(
            R.string.msg_time_format_dot,
            context.getString(R.string.text_yesterday),
            this.formatAs(
                "HH:mm",
                locale
            )
        )
    } else {
        return with(DateTimeUtils) { time.toTimeText(context, locale) }
    }
}
