/*
 * Keeps the alreadyCheckSuspicious flag across activity recreation. It writes the flag into each
 * activity's saved state and reads it back when an activity is recreated from that state. The flag
 * is a single field shared by every activity this instance observes, and the other lifecycle
 * events do nothing.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SuspiciousChecker : Application.ActivityLifecycleCallbacks {
    companion object {
        const val EXTRA_KEY_SUSPICIOUS = "extra_key_suspicious"
    }

    var alreadyCheckSuspicious: Boolean = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A fresh start with no saved state keeps the current value.
        if (savedInstanceState == null) return

        // Returning early on a missing key stops getBoolean's default of false from overwriting a
        // true flag.
        if (!savedInstanceState.containsKey(EXTRA_KEY_SUSPICIOUS)) return

        alreadyCheckSuspicious = savedInstanceState.getBoolean(EXTRA_KEY_SUSPICIOUS)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        outState.putBoolean(EXTRA_KEY_SUSPICIOUS, alreadyCheckSuspicious)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
