/*
 * Turns the string keys of a TransitionDetail into framework transition objects, bundled as a
 * TransitionInfo.
 */
package com.galvoro.transition

import android.transition.AutoTransition
import android.transition.Explode
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import co.velvezo.view.transition.TransitionDetail
import com.google.android.material.transition.platform.MaterialFade

/**
 * Each call builds a new instance; null or unrecognised keys give null, and that null is what the
 * window slot receives.
 */
fun mappingTransition(key: String?): Transition? = when(key) {
    "explode" -> Explode()
    "auto" -> AutoTransition()
    "fade" -> MaterialFade()
    "slide" -> Slide(Gravity.RIGHT)
    else -> null
}

fun View.setCompatTransitionName(transitionName: String) {
    ViewCompat.setTransitionName(this, transitionName)
}

fun TransitionDetail.toTransInfo() = TransitionInfo(
    mappingTransition(transEnter),
    mappingTransition(transExit),
    isSharedElm,
)
