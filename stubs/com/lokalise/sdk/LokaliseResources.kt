// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served): looks a translation up by
// its key; with no OTA bundle the translations are the app's own string resources.
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {

    /** The string resource named [key], or null when the app has none. */
    fun getString(key: String): String? {
        if (key.isEmpty()) return null
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
