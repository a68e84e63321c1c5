/*
 * Holds a named cached JSON string with its save time and reports when it is more than a day old.
 */
package com.galvoro.evrovik.data.firebase

import com.google.gson.annotations.SerializedName
import com.galvoro.date_converter.toCalendar

import java.util.Calendar

data class FirebaseHostingConfigCache(
    @SerializedName("cache_name") val cacheName: String,
    @SerializedName("cache_age") val cachedAge: Long,
    @SerializedName("json_string") val jsonString: String
) {
    fun isExpired(): Boolean {
        val current = Calendar.getInstance()
        val cachedDate = cachedAge.toCalendar()
        cachedDate.add(Calendar.HOUR_OF_DAY, 24)
        // after() is strict, so at exactly 24 hours the entry is not yet expired.
        return current.after(cachedDate)
    }
}
