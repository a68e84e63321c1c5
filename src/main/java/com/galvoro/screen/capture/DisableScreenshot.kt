/*
 * Lifecycle callbacks that mark each activity's window as secure as soon as the activity is
 * created, so the system blocks screenshots of it. Every other hook does nothing.
 */
package com.galvoro.screen.capture

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager

class DisableScreenshot : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // Passing FLAG_SECURE as both the value and the mask sets only that bit and leaves the
    // window's other flags alone.
    activity.window.setFlags(
      WindowManager.LayoutParams.FLAG_SECURE,
      WindowManager.LayoutParams.FLAG_SECURE,
    )
  }

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {}
}
