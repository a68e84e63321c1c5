/*
 * Jumps the pager straight to pageIndex without animation, suspending until the jump completes.
 */
package com.galvoro.evrovik.ui.doctor.v2

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(
    pagerState: PagerState,
    pageIndex: Int,
) {
    pagerState.scrollToPage(pageIndex)
}
