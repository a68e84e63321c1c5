/*
 * Adapts Animation.AnimationListener to optional lambdas, so callers pass only the callbacks they
 * need by name; each event runs its lambda if one was given and does nothing otherwise.
 */
package com.galvoro.core.ui.view

import android.view.animation.Animation

class EasyAnimationListener(
    private val handleEnd : (() -> Unit)? = null,
    private val handleStart : (() -> Unit)? = null,
    private val handleRepeat : (() -> Unit)? = null) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
        if (handleRepeat != null)
            handleRepeat.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (handleEnd != null)
            handleEnd.invoke()
    }

    override fun onAnimationStart(animation: Animation?) {
        if (handleStart != null)
            handleStart.invoke()
    }
}
