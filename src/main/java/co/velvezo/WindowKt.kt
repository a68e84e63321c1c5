/*
 * Extensions that set or clear FLAG_SECURE, which keeps the window out of screenshots.
 */
@file:JvmName("WindowKt")

package co.velvezo

import android.view.Window
import android.view.WindowManager

fun Window.disableFlagSecure() {
    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Window.enableFlagSecure() {
    addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
