package com.galvoro.evrovik.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galvoro.core.util.IntentUtils

/**
 * The app's own system helpers (co.velvezo.SystemUtils starts the settings page itself; this one
 * hands the intent back so the caller can start it for a result).
 */
object SystemUtils {
    /** The system page of this app's permissions. */
    fun openAppPermission(context: Context): Intent? =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /** Whether location services are on (the shared helper's check). */
    fun isLocationEnabled(context: Context): Boolean = co.velvezo.SystemUtils.isLocationEnabled(context)

    /** Opens the system share sheet for [message], titled [title]. */
    fun shareMessage(context: Context, title: String?, message: String?) =
        context.startActivity(IntentUtils.shareText(title, message))
}
