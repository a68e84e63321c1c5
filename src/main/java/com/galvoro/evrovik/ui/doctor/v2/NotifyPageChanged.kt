package com.galvoro.evrovik.ui.doctor.v2

import androidx.compose.foundation.pager.PagerState

internal suspend fun notifyPageChanged(
    onPageChanged: (Int) -> Unit,
    pagerState: PagerState,
) {
    // Hands pagerState.currentPage to the callback once per call.
    onPageChanged.invoke(pagerState.currentPage)
}
