package com.galvoro.evrovik.ui.manacare

import com.google.accompanist.pager.PagerState

/**
 * Animates rather than jumps, and suspends until the animation ends. Its name differs from the
 * pager state's own scrollToPage member, which would otherwise win over it and jump.
 */
suspend fun PagerState.scrollToPageAnimated(position: Int) {
  animateScrollToPage(position)
}
