package co.velvezo.context

import android.app.Activity
import android.app.Application
import android.content.Context

/**
 * Intercept Activity lifecycle signals
 */
interface ActivityInterceptor {

    /**
     * Called in the Application class with the intent of hooking into an Activity's lifecycle.
     */
    fun setup(context: Application)

    /**
     * Called before [Activity.onCreate] is called.
     * All context wrapping is added here in case the Activity uses any context wrapping in the [Activity.onCreate] and/or [Activity.attachBaseContext].
     */
    fun attachBaseContextAsMiddleware(newBase: Context, activity: Activity): Context
}
