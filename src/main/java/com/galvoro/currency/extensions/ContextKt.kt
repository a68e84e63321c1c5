/*
 * Extension functions that reach currency services through the application context, which must
 * implement CurrencyConfigProvider for any currency lookup to return non-null. The Fragment
 * variants delegate to their context, and a separate helper fetches the display across API levels.
 */
package com.galvoro.currency.extensions

import android.content.Context
import android.os.Build
import android.view.Display
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigProvider
import com.galvoro.currency.CurrencyConverter

fun Context.getCurrencyConverter(): CurrencyConverter? {
    return (applicationContext as? CurrencyConfigProvider)?.provideCurrencyConverter()
}

/**
 * Throws NullPointerException when the application context is not a CurrencyConfigProvider or its
 * converter is null.
 */
fun Context.requireCurrencyConverter() = getCurrencyConverter()!!

fun Context.getCurrencyConfig(currency: String?): CurrencyConfig? {
    return (applicationContext as? CurrencyConfigProvider)
        ?.provideCurrencyConfig()
        ?.getCurrencyConfig(currency)
}

fun Context.getCurrencySymbol(currency: String?): String? {
    return getCurrencyConfig(currency)?.symbol
}

fun Fragment.getCurrencyConfig(currency: String?): CurrencyConfig? {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().getCurrencyConfig(currency)
}

fun Fragment.getCurrencySymbol(currency: String?): String? {
    return getCurrencyConfig(currency)?.symbol
}

fun Context.getDfDisplay(): Display {
    // From API 30 the context's own display is used, which is null for a context not associated
    // with a display, so the !! throws there; older versions use the window manager's default
    // display.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.display!!
    } else {
        @Suppress("DEPRECATION")
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay!!
    }
}
