/*
 * Gets the application's TransitionHelper by asking the provider on every access, or else returns
 * NoOpTransitionHelper.
 */
@file:JvmName("TransitionHelperKt")

package co.velvezo.context

import android.content.Context

val Context.transitionHelper: TransitionHelper
    get() = when (val applicationContext = applicationContext) {
        is TransitionHelperProvider -> applicationContext.transitionHelper()
        else -> NoOpTransitionHelper
    }
