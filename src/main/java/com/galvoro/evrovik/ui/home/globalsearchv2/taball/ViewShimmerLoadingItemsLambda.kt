/*
 * Adds count shimmer placeholder rows to a lazy list, all drawn by one shared lambda; zero adds
 * none.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import androidx.compose.foundation.lazy.LazyListScope

@Suppress("ktlint")
internal fun LazyListScope.viewShimmerLoadingItems(
    count: Int
) {
    // Shimmer placeholder rows
    items(count = count, itemContent = ComposableSingletonsGlobalSearchAllContentKt.lambda1)
}
