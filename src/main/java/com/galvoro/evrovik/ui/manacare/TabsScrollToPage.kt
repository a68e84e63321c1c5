package com.galvoro.evrovik.ui.manacare

import com.google.accompanist.pager.PagerState

/**
 * Animates rather than jumps, and suspends until the animation ends.
 */
suspend fun PagerState.scrollToPage(position: Int) {
  animateScrollToPage(position)
}
