/*
 * Holds a weak reference to the activity only while it is in picture-in-picture mode, and clears
 * it whenever the activity leaves that mode.
 */
package com.galvoro.core.pip

import android.app.Activity
import java.lang.ref.WeakReference

internal class PiPModeCenter : IPipMode {
    /**
     * Weak, so that tracking never keeps a destroyed activity alive.
     */
    private var _activityWF: WeakReference<Activity>? = null

    override fun getActivity(): Activity? = _activityWF?.get()

    override fun removeActivity() {
        _activityWF?.clear()
        _activityWF = null
    }

    override fun updatePiPMode(activity: Activity) {
        when (activity.isInPictureInPictureMode) {
            true -> {
                _activityWF = WeakReference(activity)
            }
            else -> removeActivity()
        }
    }
}
