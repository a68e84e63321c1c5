/*
 * Renders a controller's paged items in a lazy vertical grid with pull-to-refresh, and swaps in
 * loading, empty and error content. Items and loading flags are collected from the controller, so
 * any change to them recomposes this view. When the loading state reports load-more, a spinner
 * item is appended after the items. InfiniteListHandler watches the grid state and calls loadMore.
 * The overlays sit in one Box, so later children draw on top: the grid, then empty content, the
 * refresh indicator, reloading content and finally error content.
 */
package com.galvoro.compose.pagination

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.TextStyles

/**
 * D is the item type seen by key, contentType, span and itemContent; S is only passed through to
 * the controller's type.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <S, D> PaginationGridView(
    controller: PaginationController<S, D>,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    threshold: Int = 5,
    columns: GridCells,
    values: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    vertical: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    behavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    refreshEnabled: Boolean = true,
    key: ((index: Int, item: D) -> Any)? = null,
    contentType: (index: Int, item: D) -> Any? = { _, _ -> null },
    reloadingContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The default reloading content fills the whole Box, so it hides the grid and any
            // empty content beneath it.
            CircularProgressIndicator()
        }
    },
    emptyContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "No data available",
                color = Color.Black,
                style = TextStyles.Text15
            )
        }
    },
    errorContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Error loading data",
                color = Color.Black,
                style = TextStyles.Text15
            )
        }
    },
    loadingSpan: ((LazyGridItemSpanScope) -> GridItemSpan)? = null,
    loadingItemContent: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth is used because a vertical grid gives items unbounded height. Without
            // loadingSpan, this spinner is one column wide.
            CircularProgressIndicator()
        }
    },
    span: ((LazyGridItemSpanScope, index: Int, item: D) -> GridItemSpan)? = null,
    itemContent: @Composable LazyGridItemScope.(index: Int, item: D) -> Unit
) {
    // With no initial value, this needs a StateFlow. Collection stops below the STARTED lifecycle
    // state.
    val loadingState by controller.loadingState.collectAsStateWithLifecycle()

    // The indicator stays visible until the controller reports isRefreshing false. Pull gestures
    // are ignored when refreshEnabled is false.
    val refreshState = rememberPullRefreshState(
        refreshing = loadingState.isRefreshing,
        onRefresh = { controller.refresh() }
    )
    val items by controller.items.collectAsStateWithLifecycle()

    // Main grid with items
    Box(modifier = modifier
        .fillMaxSize()
        .pullRefresh(refreshState, enabled = refreshEnabled)) {
        // Apart from modifier, these arguments are positional, so they must follow
        // LazyVerticalGrid's own parameter order. Swapping two booleans or arrangements here would
        // compile or fail silently.
        LazyVerticalGrid(
            columns,
            modifier = Modifier.fillMaxSize(),
            state,
            values,
            reverseLayout,
            vertical,
            horizontal,
            behavior,
            userScrollEnabled
        ) {
            // A null key falls back to position, so a prepended item shifts state to the wrong
            // row. A null span gives each item one cell.
            itemsIndexed(items, key, span, contentType) { index, item ->
                itemContent(index, item)
            }
            // Loading indicator
            if (loadingState.isLoadMore) {
                // The fixed key must not equal any key returned by key, because duplicate keys in
                // a lazy grid throw. For a full-width row, pass loadingSpan = {
                // GridItemSpan(it.maxLineSpan) }. With 3 columns, that spans 3 cells.
                item(key = "loading_item", span = loadingSpan) {
                    loadingItemContent()
                }
            }
        }
        // The threshold defaults to 5 and is handed unchanged to the handler along with the grid's
        // scroll state.
        InfiniteListHandler(state, threshold) {
            controller.loadMore()
        }
        // Empty state
        if (items.isEmpty()) {
            // This shows whenever the list is empty, including during a reload or an error. The
            // overlays drawn later cover it in those cases.
            emptyContent()
        }
        PullRefreshIndicator(
            refreshing = loadingState.isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = Colors.Primary500
        )
        // Initial loading
        if (loadingState.isReloading) {
            reloadingContent()
        }
        // Error state
        if (loadingState.isError) {
            // Drawn last, so it covers the reloading content when both flags are set.
            errorContent()
        }
    }
}
