/*
 * Stores and reads a theme code under KEY_THEME in a Bundle; the put helpers return the same
 * Bundle so calls can chain.
 */
package co.velvezo.extensions

import android.os.Bundle

const val KEY_THEME: String = "key_theme"

fun Bundle.getTheme(): String? = getString(KEY_THEME)

fun Bundle.putTheme(value: CommonTheme): Bundle {
    putString(KEY_THEME, value.code)
    return this
}

fun Bundle.putTheme(value: String): Bundle {
    putString(KEY_THEME, value)
    return this
}
