package com.galvoro.core.util.extensions

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/**
 * This animates layout changes made to viewGroup after the call, so it must run before the views
 * change.
 */
fun runTransition(
    viewGroup: ViewGroup,
    durations: Long = 150L
) = TransitionManager.beginDelayedTransition(viewGroup, AutoTransition().apply {
    duration = durations
})

/** [runTransition] on this view group, as its callers write it. */
@JvmName("runTransitionOn")
fun ViewGroup.runTransition(durations: Long = 150L) = runTransition(this, durations)
