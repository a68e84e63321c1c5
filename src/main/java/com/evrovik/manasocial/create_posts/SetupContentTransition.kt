/*
 * Transition function for the same string-keyed switch; each state change is handed to
 * SetupContent.transitionFor, whose ContentTransform is returned.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

class SetupContentTransition : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<String>): ContentTransform =
        SetupContent.transitionFor(animatedContentScope)
}
