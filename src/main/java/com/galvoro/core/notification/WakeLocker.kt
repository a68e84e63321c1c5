package com.galvoro.core.notification

import android.content.Context
import android.os.PowerManager

/**
 * Turns the screen on for an incoming notification; the wake lock lets go by itself after a few seconds.
 */
class WakeLocker {

    @Suppress("DEPRECATION")
    fun acquire(context: Context, tag: String) {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return
        power.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, tag)
            .acquire(WAKE_MILLIS)
    }

    private companion object {
        const val WAKE_MILLIS = 5_000L
    }
}
