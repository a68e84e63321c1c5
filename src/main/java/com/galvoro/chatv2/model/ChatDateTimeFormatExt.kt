/*
 * Formats a nullable epoch-millisecond timestamp as localized date and time text through a string
 * resource.
 */
package com.galvoro.chatv2.model

import android.content.Context
import com.galvoro.chat.R
import com.galvoro.date_converter.formatAs
import mhealth.system.ContextSystem
import mhealth.system.CustomService
import java.util.Date
import java.util.Locale

fun Long?.toTimeText(context: Context): String {
    val date = Date()
    // A null receiver leaves the Date at the current moment, so null formats as now.
    if (this != null) {
        date.time = this
    }
    val locale: Locale = context.applicationContext.let { ctx ->
        if (ctx is ContextSystem) {
            // The locale comes from the application context's service; the !! throws if that
            // service returns null.
            ctx.getService(CustomService.UserLocale)!!
        } else {
            Locale.getDefault()
        }
    }
    val os = arrayOf(
            date.formatAs("MMM dd, yyyy", locale),
            date.formatAs("HH:mm", locale))
    // The resource gets the month-day-year text first and the 24-hour time second.
    return context.getString(R.string.bot_msg_time_format, *os)
}
