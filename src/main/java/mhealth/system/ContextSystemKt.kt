@file:JvmName("ContextSystemKt")

package mhealth.system

import android.content.Context
import java.util.Locale

/**
 * The user's app locale when the application is a ContextSystem, else the JVM default.
 */
fun Context.getAppLocale(): Locale =
    (applicationContext as? ContextSystem)?.getService(CustomService.UserLocale) ?: Locale.getDefault()
