/*
 * Declares a lifecycle observer built from a context, a lifecycle owner and a PiP-support flag.
 */
package com.galvoro.video

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * lifecycleOwner is a plain constructor parameter, not a property, so it can only be used during
 * initialization.
 */
class TwilioVideo(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val supportPip: Boolean,
) : DefaultLifecycleObserver
