/*
 * Stores and reads a TransitionDetail in a Bundle under one fixed key. It uses the typed
 * getParcelable on Android 13 (TIRAMISU) and later, and the deprecated untyped one on older
 * versions. A separate helper turns Kotlin pairs into androidx Pair objects so shared-element
 * views and names can drive ActivityOptionsCompat scene transitions.
 */
package co.velvezo.view.transition

import android.app.Activity
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat

public const val EXTRA_TRANSITION: String = "EXTRA_TRANSITION"

public fun Bundle.getTransition(): TransitionDetail? {
    val value =
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            getParcelable(EXTRA_TRANSITION, TransitionDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<TransitionDetail>(EXTRA_TRANSITION)
        }
    return value
}

public fun Bundle.hasTransition(): Boolean {
    val value =
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            getParcelable(EXTRA_TRANSITION, TransitionDetail::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<TransitionDetail>(EXTRA_TRANSITION)
        }
    // Only non-null is checked, so a missing key and a stored null both give false.
    return value != null
}

public fun Bundle.putTransition(value: TransitionDetail?) {
    putParcelable(EXTRA_TRANSITION, value)
}

public fun makeSceneTransitionAnimation(
    activity: Activity,
    vararg sharedElements: Pair<View, String>,
): ActivityOptionsCompat =
    ActivityOptionsCompat.makeSceneTransitionAnimation(
        activity,
        *sharedElements
            .map { androidx.core.util.Pair<View, String>(it.first, it.second) }
            .toTypedArray(),
    )
