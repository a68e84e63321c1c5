/*
 * Renders one placeholder post row inside a lazy list item by delegating to ItemShimmerPost.
 */
package com.evrovik.manasocial.advice_awaiting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evrovik.manasocial.views.ItemShimmerPost

@Composable
fun LazyItemScope.AdviceAwaitingItemShimmer() {
    ItemShimmerPost()
}
