/*
 * Applies window transitions to an activity from transition details in its launching intent's
 * extras, and returns early when there are none. The mapped enter and exit transitions fill either
 * the shared-element slots or the regular ones, depending on the flag.
 */
package com.galvoro.transition

import android.app.Activity
import android.os.Bundle
import android.view.Window
import co.velvezo.context.TransitionHelper
import co.velvezo.view.transition.getTransition
import javax.inject.Inject

class CustomTransitionHelper @Inject constructor() : TransitionHelper {
    override fun onCreate(activity: Activity) {
        val bundle = activity.intent.extras ?: Bundle()
        (bundle.getTransition() ?: return).toTransInfo().let {
            @Suppress("DEPRECATION")
            activity.window.run {
                allowEnterTransitionOverlap = true
                // requestFeature throws once window content has been set, so onCreate must run
                // before setContentView.
                requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
                if (it.isSharedElm) {
                    sharedElementEnterTransition = it.enter
                    sharedElementExitTransition = it.exit
                } else {
                    enterTransition = it.enter
                    exitTransition = it.exit
                }
            }
        }
    }
}
