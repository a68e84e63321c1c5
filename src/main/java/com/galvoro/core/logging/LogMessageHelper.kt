package com.galvoro.core.logging

import android.util.Log

object LogMessageHelper {

    /**
     * One log line for Crashlytics in logcat's form, e.g. "W/Tag: message"; the tag part is left out when
     * there is no tag.
     */
    @JvmStatic
    fun format(priority: Int, tag: String?, message: String): String {
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        return if (tag.isNullOrEmpty()) "$level: $message" else "$level/$tag: $message"
    }
}
