/*
 * Registers the given receiver on the activity for location provider change broadcasts, and logs
 * the error instead of throwing if registration fails.
 */
package com.galvoro.core.receiver

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.galvoro.logger.appLogger

fun Activity.registerLocationProviderChangedReceiver(
    locationProviderChangedReceiver: LocationProviderChangedReceiver?
) {
    try {
        val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
        // From API 33 the receiver also listens for PROVIDER_CHANGED and is registered with an
        // explicit exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filter.addAction("android.intent.action.PROVIDER_CHANGED")
            registerReceiver(locationProviderChangedReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(locationProviderChangedReceiver, filter)
        }
    } catch (e: Exception) {
        appLogger.error("LocationProviderChangedReceiver", e)
    }
}
