/*
 * Lifecycle callbacks for Android 14 and later that report screenshots of the app to the
 * onCaptured lambda. A capture callback is registered on each activity while it is started and
 * removed when it stops. One callback instance is shared across activities through a weak
 * reference.
 */
package com.galvoro.screen.capture

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCapture(val onCaptured: () -> Unit) : Application.ActivityLifecycleCallbacks {
  
  companion object {
    fun create(onCaptured: () -> Unit): ScreenCapture {
      return ScreenCapture(onCaptured)
    }
  }
  
  /**
   * Held only weakly, so the callback can be collected; onActivityStarted makes and stores a new
   * one when get() returns null.
   */
  private var screenCaptureCallbackWF = createCallback()
  
  private fun createCallback(): WeakReference<Activity.ScreenCaptureCallback?> {
    return WeakReference(newCallback())
  }
  
  private fun newCallback(): Activity.ScreenCaptureCallback {
    return Activity.ScreenCaptureCallback {
      Log.d("ScreenCapture", "Screen captured")
      onCaptured()
    }
  }
  
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  
  override fun onActivityStarted(activity: Activity) {
    val callback = screenCaptureCallbackWF.get() ?: newCallback().also { screenCaptureCallbackWF = WeakReference(it) }
    Log.d("ScreenCapture", "onActivityStarted ::: callback= $callback")
    // Runs on the main executor, so onCaptured is called on the main thread.
    activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
  }
  
  override fun onActivityResumed(activity: Activity) {}
  
  override fun onActivityPaused(activity: Activity) {}
  
  override fun onActivityStopped(activity: Activity) {
    Log.d("ScreenCapture", "onActivityStopped ::: callback= ${screenCaptureCallbackWF.get()?.toString()}")
    // Unregisters only while the weak reference still yields a callback; once it is cleared,
    // nothing is removed.
    screenCaptureCallbackWF.get()?.let { callback ->
      activity.unregisterScreenCaptureCallback(callback)
    }
  }
  
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  
  override fun onActivityDestroyed(activity: Activity) {
  }
}
