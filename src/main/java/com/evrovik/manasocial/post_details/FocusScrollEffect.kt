/*
 * Suspending effect that scrolls the post detail list to each non-null focus index from the view
 * model, unless that item is already visible.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

private class FocusScrollEffect(private val fragment: PostDetailFragment, private val listState: LazyListState) {

    suspend operator fun invoke() {
        fragment.viewModel.focusIndex.collectLatest collectLatest@{ index ->
            val index = index ?: return@collectLatest
            delay(300)
            // The list position is the index plus one, so index 2 scrolls to item 3. A newer index
            // cancels a pending 300 ms wait.
            val indexPost = index + 1
            val first = listState.firstVisibleItemIndex
            // With no visible items, last is -1, so the range is empty and the scroll runs.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            if (indexPost !in first..last) {
                listState.animateScrollToItem(indexPost)
            }
        }
    }
}
