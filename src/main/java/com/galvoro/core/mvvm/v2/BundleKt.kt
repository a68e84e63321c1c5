/*
 * Extension functions read and write a fixed set of values on a Bundle under the key constants
 * declared below, so sender and receiver agree on keys. Every put function except putRequestKey
 * returns the same Bundle, so calls can be chained. The actionCode property wraps the action code
 * pair.
 */
package com.galvoro.core.mvvm.v2

import android.os.Build
import android.os.Bundle
import com.galvoro.core.ui.dialog.v2.BSButton
import android.content.Intent

fun Bundle.getRequestKey(): String? {
    return getString(EXTRA_REQUEST_KEY)
}

fun Bundle.putRequestKey(key: String?) {
    return putString(EXTRA_REQUEST_KEY, key)
}


fun Bundle.getButton(): BSButton? {
    return when {
        // From API 33 the typed getParcelable overload is used. Older releases fall back to the
        // deprecated untyped call, whose result is typed as BSButton by the return type.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(EXTRA_BUTTON, BSButton::class.java)
        else -> {
            @Suppress("DEPRECATION")
            getParcelable(EXTRA_BUTTON)
        }
    }
}

fun Bundle.putButton(button: BSButton): Bundle {
    return apply {
        putParcelable(EXTRA_BUTTON, button)
    }
}

fun Bundle.getActionCode(): Int {
    // A missing key yields 0, so a stored 0 looks the same as an action code that was never set.
    return getInt(EXTRA_ACTION_CODE)
}

fun Bundle.putActionCode(code: Int): Bundle {
    return apply {
        putInt(EXTRA_ACTION_CODE, code)
    }
}

fun Bundle.getIntentExtra(): Intent? {
    return getParcelable(EXTRA_INTENT)
}

fun Bundle.putIntentExtra(intent: Intent?): Bundle {
    return apply {
        putParcelable(EXTRA_INTENT, intent)
    }
}

fun Bundle.getSpecialBundle(): Bundle? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(EXTRA_SPECIAL_BUNDLE, Bundle::class.java)
        else -> {
            @Suppress("DEPRECATION")
            getParcelable(EXTRA_SPECIAL_BUNDLE)
        }
    }
}

fun Bundle.putSpecialBundle(bundle: Bundle?): Bundle {
    return apply {
        putParcelable(EXTRA_SPECIAL_BUNDLE, bundle)
    }
}

const val EXTRA_REQUEST_KEY: String = "extra_request_key"
const val EXTRA_ACTION_CODE: String = "extra_action_code"
const val EXTRA_INTENT: String = "extra_intent"
const val EXTRA_SPECIAL_BUNDLE: String = "extra_special_bundle"
const val EXTRA_BUTTON: String = "extra_button"

/** The property form of [getActionCode]/[putActionCode] that several screens use. */
var Bundle.actionCode: Int
    /**
     * The JVM name keeps this getter from clashing with getActionCode, which would otherwise
     * compile to the same static signature on Bundle.
     */
    @JvmName("actionCodeOf") get() = getActionCode()
    set(value) {
        putActionCode(value)
    }
