/*
 * Hands the animated-content transition scope to
 * PostDetailFragment.BottomInputCommentLambda65Lambda64Lambda63Lambda62 and returns whatever it
 * produces, typed as Any.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.animation.AnimatedContentTransitionScope

private class PostDetailFragmentLambda27 : Function1<AnimatedContentTransitionScope<*>, Any> {
  override fun invoke(scope: AnimatedContentTransitionScope<*>) =
      PostDetailFragment.BottomInputCommentLambda65Lambda64Lambda63Lambda62(scope)
}
