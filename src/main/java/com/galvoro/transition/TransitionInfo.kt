/*
 * Enter and exit transitions, each nullable, and whether they target shared elements.
 */
package com.galvoro.transition

import android.transition.Transition

class TransitionInfo(
    val enter: Transition?,
    val exit: Transition?,
    val isSharedElm: Boolean,
)
