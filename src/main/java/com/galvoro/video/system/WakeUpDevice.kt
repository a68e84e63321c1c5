/*
 * Lets the activity show over the lock screen and turn the screen on. From API 27 it uses the
 * activity setters, and on older releases it uses window flags, which also keep the screen on.
 * From API 26 it further asks the keyguard to dismiss.
 */
package com.galvoro.video.system

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.wakeUpDevice() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // A null callback means the outcome of the dismiss request is not reported.
        keyguardManager.requestDismissKeyguard(this, null)
    }
}
