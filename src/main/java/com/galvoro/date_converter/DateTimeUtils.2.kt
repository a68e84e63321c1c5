package com.galvoro.date_converter

import android.content.Context

import java.util.Date
import java.util.Locale
import java.util.TimeZone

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
        return DateTimeUtils.toTimeText(this.time, context, locale)
    }
}
