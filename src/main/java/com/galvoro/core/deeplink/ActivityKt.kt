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
