/*
 * Detects when a lazy list or grid has scrolled near its end and calls a load-more callback, and
 * also exposes scroll-position flags read from snapshot state. Both InfiniteListHandler overloads
 * turn layout info into a boolean inside snapshotFlow. They keep only false-to-true changes
 * through distinctUntilChanged and filter, then call the newest callback. The remember helpers
 * wrap derivedStateOf so that readers update only when the computed context changes.
 */
package com.galvoro.compose.common.lazycolumn

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Call "onLoadMore" when scroll hit bottom
 */
@Composable
fun InfiniteListHandler(
    listState: LazyListState,
    buffer: Int = 2,
    onLoadMore: () -> Unit = {}
) {

    // The running effect calls the latest onLoadMore without restarting when the caller passes a
    // new lambda.
    val currentLoadMore by rememberUpdatedState(onLoadMore)

    // The collection restarts only when the state object or buffer changes.
    LaunchedEffect(listState, buffer) {
        snapshotFlow {
            derivedStateOf {
                val totalItemsCount = listState.layoutInfo.totalItemsCount
                val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

                // Example: 20 items, buffer 2, last visible index 18 gives 19 > 18, which is true.
                // An empty list never triggers.
                totalItemsCount > 0 && lastVisibleItem + 1 > totalItemsCount - buffer
            }.value
        }.distinctUntilChanged()
            .filter { it }
            .collect {
                // Fires once each time the condition turns true; staying near the end does not
                // fire again until it turns false and back.
                currentLoadMore()
            }
    }

}

/**
 * Check ListState: scroll to first item inf list
 */
fun LazyListState.isFirstItemVisible() = firstVisibleItemIndex == 0

/**
 * Check ListState: scroll to last item inf list
 */
fun LazyListState.isLastItemVisible() = layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1

/**
 * Get scoll context of grid state
 */
@Composable
fun rememberGridScrollContext(gridState: LazyGridState, afterSuccess: State<Boolean>) = remember {
    derivedStateOf {
        val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0;

        GridScrollContext(
            afterAPIResponse = afterSuccess.value,
            lastItemVisible = when {
                // Index 0, which is also the fallback when nothing is visible, counts as not at
                // the end, even for a one-item grid.
                lastVisibleItem == 0 -> false
                lastVisibleItem >= gridState.layoutInfo.totalItemsCount - 1 -> true
                else -> false
            }
        )
    }
}.value




/**
 * Get scoll context of list state
 */
@Composable
fun rememberScrollContext(listState: LazyListState) = remember {
    // Readers are notified only when the new ScrollContext is not equal to the previous one.
    derivedStateOf {
        ScrollContext(
            isTop = listState.isFirstItemVisible(),
            isBottom = listState.isLastItemVisible()
        )
    }
}.value


/**
 * Call "onLoadMore" when grid scroll hit bottom
 */
@Composable
fun InfiniteListHandler(
    listState: LazyGridState,
    buffer: Int = 2,
    onLoadMore: () -> Unit = {}
) {

    val currentLoadMore by rememberUpdatedState(onLoadMore)

    LaunchedEffect(listState, buffer) {
        snapshotFlow {
            derivedStateOf {
                val totalItemsCount = listState.layoutInfo.totalItemsCount
                val lastVisibleItem =
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

                // The index is an item index, not a row, so the buffer counts items across
                // columns.
                totalItemsCount > 0 && lastVisibleItem + 1 > totalItemsCount - buffer
            }.value
        }.distinctUntilChanged()
            .filter { it }
            .collect {
                currentLoadMore()
            }
    }

}
