/*
 * Models a delivery time notice parsed by Gson, with a daily window, a localized description and a
 * cold-chain flag. isInTime copies the window's hours and minutes onto the current day and tests a
 * timestamp against them.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toCalendar
import java.util.Calendar
import java.util.Date

data class DeliveryTimeNoti(
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("description") val description: DeliveryTimeDes?,
    @SerializedName("is_cold_chain") val isColdChain: Boolean?,
) {
    /** Whether [time] lies between today's start and end time ("HH:mm"); a missing bound falls back to now. */
    fun isInTime(time: Long): Boolean {
        val currentTime = Date(time)
        val startTimeCal1 = startTime?.toCalendar("HH:mm") ?: Calendar.getInstance()
        // Only the hour and minute are taken from the parsed value and the date stays today.
        // Seconds and milliseconds are zeroed, so the window opens on the minute.
        val startTimeCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, startTimeCal1.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, startTimeCal1.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val endTimeCal1 = endTime?.toCalendar("HH:mm") ?: Calendar.getInstance()
        // Seconds are set to 59 so the end minute itself counts. For example, end "18:00" gives
        // 18:00:59.000 as the exclusive bound.
        val endTimeCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, endTimeCal1.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, endTimeCal1.get(Calendar.MINUTE))
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        // Both comparisons are strict, so a time of exactly 09:00:00.000 falls outside when start
        // is "09:00". A window like 22:00 to 02:00 never matches, because both bounds share
        // today's date.
        return currentTime.after(startTimeCal.time) && currentTime.before(endTimeCal.time)
    }
}
