/*
 * Formats a millisecond timestamp for display in the device's default time zone, passing the
 * localized "yesterday" label to the formatter. A null time returns an empty string.
 */
package com.galvoro.chat.v2.util

import com.galvoro.evrovik.utils.TimeUtils
import java.util.Locale
import java.util.TimeZone

class MessageUtil {
    companion object {
        fun getMsgTimeToDisplay(timeInMs: Long?, yesterday: String, locale: Locale): String {
            if (timeInMs != null) {
                return TimeUtils.getTimeInDateDefault(
                    timeInMs,
                    TimeZone.getDefault().id,
                    TimeUtils.DATE_FORMAT_19,
                    yesterday,
                    locale
                )
            }
            return ""
        }
    }
}
