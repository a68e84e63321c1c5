/*
 * Logs a parameterless screenshot event to Firebase Analytics, and does nothing when analytics has
 * not been initialized.
 */
package com.galvoro.firebase.analytics.screen_capture

import com.google.firebase.analytics.ParametersBuilder
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

const val SCREEN_SHOT = "screenshot"

fun logScreenShotEvent() {
    if (isAnalyticsInitialized()) {
        getFirebaseAnalytics().logEvent(SCREEN_SHOT, ParametersBuilder().bundle)
    }
}
