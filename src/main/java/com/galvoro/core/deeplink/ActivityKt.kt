package com.galvoro.core.deeplink

import android.app.Activity

fun Activity.finishWithResult(resultCode: Int) {
    setResult(resultCode)
    finish()
}

/**
 * Throws ClassCastException unless the application implements DeepLinkBehaviorHost.
 */
val Activity.deepLinkBehavior: DeepLinkBehavior
    get() = (this.applicationContext as DeepLinkBehaviorHost).getDeepLinkBehavior()

/** The call form the app's activities use for [deepLinkBehavior]. */
@JvmName("deepLinkBehaviorOfReceiver")
fun Activity.getDeepLinkBehavior(): DeepLinkBehavior = deepLinkBehavior

/** The same, in the form that takes the activity as an argument. */
@JvmName("getDeepLinkBehaviorOf")
fun getDeepLinkBehavior(activity: Activity): DeepLinkBehavior = activity.deepLinkBehavior
