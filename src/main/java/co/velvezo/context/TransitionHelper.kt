package co.velvezo.context

import android.app.Activity

/**
 * Context.transitionHelper substitutes NoOpTransitionHelper, so callers never get null.
 */
interface TransitionHelper {
    /**
     * Mutate the [activity.intent] before [Activity.onCreate]
     */
    fun onCreate(activity: Activity)
}
