/*
 * Animates the pager to page initPage and suspends until the animation ends, so it must be called
 * from a coroutine.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollToInitPage(
    pagerState: PagerState,
    initPage: Int
) {
    pagerState.animateScrollToPage(initPage)
}
