package com.galvoro.evrovik.utils

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Calendar event ids saved per appointment id, so a rescheduled appointment can delete the event
 * that was added for the old one. -1 means no event was saved.
 */
object PreferenceUtils {
    private fun key(apptId: Int) = "calendar_event_id_$apptId"

    @JvmStatic
    fun getEventId(context: Context, apptId: Int): Long =
        PreferenceManager.getDefaultSharedPreferences(context).getLong(key(apptId), -1L)

    @JvmStatic
    fun saveEventId(context: Context?, apptId: Int, eventId: Long) {
        context ?: return
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key(apptId), eventId).apply()
    }
}
