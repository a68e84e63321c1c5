/*
 * Animates a pager to the target page with a 500 ms tween and suspends until the animation ends or
 * is cancelled.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

private suspend fun scrollPagerToPage(pagerState: PagerState, target: Int) {
    pagerState.animateScrollToPage(target, animationSpec = tween(500))
}
