/*
 * Builds home, splash and post-login intents. asIntentProvider fetches it from the application
 * context, which must implement IntentProviderHost.
 */
package com.galvoro.core.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent

interface IntentProvider {
    fun getIntentAfterLogin(currentActivity: Activity): IntentBehavior
    fun createHomePageIntent(context: Context): Intent
    fun createSplashIntent(context: Context): Intent
}

fun Context.asIntentProvider(): IntentProvider =
    (applicationContext as IntentProviderHost).provideIntentProvider()
