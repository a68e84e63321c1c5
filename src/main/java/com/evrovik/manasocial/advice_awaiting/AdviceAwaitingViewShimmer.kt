/*
 * Shows the post-loading shimmer by delegating to ViewShimmerPostLoading.
 */
package com.evrovik.manasocial.advice_awaiting

import androidx.compose.runtime.Composable
import com.evrovik.manasocial.views.ViewShimmerPostLoading

@Composable
fun AdviceAwaitingViewShimmer() {
    ViewShimmerPostLoading()
}
