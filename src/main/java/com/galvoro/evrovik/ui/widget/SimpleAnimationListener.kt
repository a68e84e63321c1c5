package com.galvoro.evrovik.ui.widget

import android.view.animation.Animation

/**
 * Implements every animation callback as an empty body, so subclasses override only the ones they
 * need.
 */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
