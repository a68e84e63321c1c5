/*
 * Tracks activities through lifecycle callbacks: activityCount rises on each create and falls on
 * each destroy, so it counts activities currently alive, and lastActivity returns the most
 * recently resumed one.
 */
package com.galvoro.core.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class CountActivityCallback : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the remembered activity can still be garbage collected, after which lastActivity
     * yields null; it keeps pointing at a paused or stopped activity until another one resumes.
     */
    private var lastActivityWF: WeakReference<Activity>? = null

    val lastActivity: Activity?
        get() = lastActivityWF?.get()

    var activityCount = 0
        private set

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        lastActivityWF = WeakReference(activity)
    }
}
