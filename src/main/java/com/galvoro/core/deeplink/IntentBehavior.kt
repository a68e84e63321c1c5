/*
 * Pairs a handled flag with an optional extra Intent.
 */
package com.galvoro.core.deeplink

import android.content.Intent

class IntentBehavior(
    val handled: Boolean,
    val extraIntent: Intent?
)
