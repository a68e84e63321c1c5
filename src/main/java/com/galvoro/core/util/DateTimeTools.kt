/*
 * Fills the shared common_time_format string with a date part and a time part. The dateToString
 * overloads chain down to the four-argument one. The one-argument version supplies "EEEE, MMM dd,
 * yyyy", and the two-argument version adds "HH:mm". Their locale defaults to English, while
 * fullFormat uses the app locale.
 */
package com.galvoro.core.util

import android.content.Context
import com.galvoro.core.R
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.date_converter.formatAs
import mhealth.system.getAppLocale
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Calendar.fullFormat(context: Context): String {
   val locale = context.getAppLocale()
   return context.getString(
      R.string.common_time_format, formatAs("MMMM d, yyyy", locale), formatAs("hh:mm a", locale)
   )
}

fun Date.toString(format: String): String {
   return DateTimeUtils.formatAs(format, this)
}

fun Date.dateToString(context: Context, locale: Locale = Locale.ENGLISH): String {
   return dateToString(context, "EEEE, MMM dd, yyyy", locale)
}

fun Date.dateToString(context: Context, mainFormat: String, locale: Locale = Locale.ENGLISH): String {
   return dateToString(context, mainFormat, "HH:mm", locale)
}

fun Date.dateToString(context: Context, mainFormat: String, minorFormat: String, locale: Locale): String {
   return context.getString(
      R.string.common_time_format,
      DateTimeUtils.formatAs(mainFormat, this, locale),
      DateTimeUtils.formatAs(minorFormat, this, locale)
   )
}
