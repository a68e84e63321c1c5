/*
 * Logs a screen-view analytics event for a fragment, pairing the given screen name with the
 * fragment's runtime class name.
 */
package com.galvoro.core.util.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

fun Fragment.logOnlyScreenName(screenName: String) {
    val screenClass = this::class.simpleName
    // When analytics is not initialized, the event is dropped silently rather than logged.
    if (isAnalyticsInitialized()) {
        getFirebaseAnalytics().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
            )
        )
    }
}
