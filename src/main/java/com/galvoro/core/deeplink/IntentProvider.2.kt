package com.galvoro.core.deeplink

import android.content.Context

/**
 * Throws ClassCastException when the application context does not implement IntentProviderHost.
 */
fun Context.asIntentProvider(): IntentProvider =
    (applicationContext as IntentProviderHost).provideIntentProvider()
