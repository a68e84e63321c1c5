/*
 * Fallback TransitionHelper whose onCreate leaves the activity and its intent unchanged.
 */
package co.velvezo.context

import android.app.Activity

object NoOpTransitionHelper : TransitionHelper {
    override fun onCreate(activity: Activity) {}
}
