/*
 * Formats message timestamps for display, finds the first and last minute of a date's month as GMT
 * strings, and measures the gap between two epoch-millisecond values in a chosen unit. Formatting
 * and same-day or same-year checks are handed to DateTimeUtils. Each call builds its own Calendar,
 * so no state is shared between calls.
 */
package com.galvoro.core.util

import com.galvoro.date_converter.DateTimeUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {

    fun getGMTMonthStartEndTime(date: Date?, pattern: String): Pair<String?, String?> {
        if (date == null) {
            return Pair(null, null)
        }

        // The calendar uses the device's default time zone, so the bounds are local midnight and
        // 23:59 written out as GMT; seconds and milliseconds keep the input's values.
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)

        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))

        val startOfMonthStr: String? = DateTimeUtils.formatAsGMT(pattern, cal.time)

        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)

        // The last day comes from the calendar's current month, so it is 29 for February in a leap
        // year and 30 for April.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))

        val endOfMonthStr: String? = DateTimeUtils.formatAsGMT(pattern, cal.time)

        return Pair(startOfMonthStr, endOfMonthStr)
    }

    fun getGapTime(date1: Long, date2: Long, unit: TimeUnit): Long {
        val difference: Long = date1 - date2
        // Integer division truncates toward zero, so a difference of 5,400,000 ms in HOURS gives
        // 1, and a negative result means date1 is earlier.
        return difference / unit.toMillis(1)
    }

    fun getDateText(sentAt: BigDecimal?, locale: Locale): String {
        if (sentAt == null) {
            return ""
        }

        val now = Date(System.currentTimeMillis())
        // sentAt is epoch milliseconds; toLong drops any fractional part.
        val sent = Date(sentAt.toLong())

        // Today's messages show only the time, earlier ones this year add month and day, and older
        // ones also add the year.
        val pattern = when {
            DateTimeUtils.isSameDay(
                now,
                sent
            ) -> "HH:mm"
            DateTimeUtils.isSameYear(
                sent,
                now
            ) -> "MMM dd, HH:mm"
            else -> "MMM dd yyyy, HH:mm"
        }

        return DateTimeUtils.formatAs(
            pattern,
            sent,
            locale
        )
    }
}
