/*
 * Sets and reads a boolean deep-action extra on Intents and Bundles, and pulls a deep link Uri
 * from Intent extras.
 */
package com.evrovik.deeplink.extensions

import android.content.Intent
import android.net.Uri
import android.os.Bundle

val Intent.isDeepAction: Boolean
    get() = this.getBooleanExtra(deeplink_deep_action, false)

val Bundle.isDeepAction: Boolean
    get() = this.getBoolean(deeplink_deep_action, false)

const val deeplink_deep_action = "deeplink_deep_action"

fun Intent.asDeepAction() = apply {
    this.putExtra(deeplink_deep_action, true)
}

fun Intent.getDeepLinkUri(): Uri? {
    // Returns null when the flag is absent or false, or when deep_link_uri is missing, without
    // parsing anything.
    return if (this.getBooleanExtra("is_deep_link_flag", false)) {
        val deeplinkUriString = this.getStringExtra("deep_link_uri")
        deeplinkUriString?.let { Uri.parse(deeplinkUriString) }
    } else
        null
}
