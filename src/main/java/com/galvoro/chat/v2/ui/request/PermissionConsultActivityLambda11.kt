/*
 * Adapts bottomContentTransitionSpec into a Function1 object for places that expect an Int-keyed
 * AnimatedContent transition spec; invoke adds no logic and returns its result unchanged.
 */
package com.galvoro.chat.v2.ui.request

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

class PermissionConsultActivityLambda11() : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {

    // The int argument is accepted and ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<Int>): ContentTransform {
        return bottomContentTransitionSpec(animatedContentTransitionScope)
    }
}
