/*
 * Shows the items of a PaginationController in a LazyColumn wrapped in a pull-to-refresh box. The
 * controller's loading state and item list are collected as lifecycle-aware state, and each change
 * recomposes the view. Pulling down calls controller.refresh. The list state, prefetchDistance and
 * controller::loadMore are passed to InfiniteListHandler. The single loading-state value decides
 * which extras are shown: a load-more footer, the refresh spinner, or the reloading or error
 * overlays, which are drawn in the same Box after the list and so sit on top of it.
 */
package com.galvoro.compose.pagination

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.values.Colors

/**
 * D is the item type passed to itemKey, itemContentType and itemContent. The default
 * verticalArrangement follows reverseLayout: Top normally, Bottom when reversed. A null itemKey
 * makes LazyColumn key items by position.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <S, D> PaginationView(
    modifier: Modifier = Modifier,
    controller: PaginationController<S, D>,
    prefetchDistance: Int = 5,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    pullRefreshEnabled: Boolean = true,
    itemKey: ((index: Int, item: D) -> Any)? = null,
    itemContentType: (index: Int, item: D) -> Any? = { _, _ -> null },
    emptyContent: @Composable () -> Unit = { },
    loadMoreContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
            )
        }
    },
    reloadingContent: @Composable () -> Unit = { },
    errorContent: @Composable () -> Unit = { },
    preListContent: (@Composable () -> Unit)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: D) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes in that time are
    // only seen once it resumes.
    val loadingState by controller.loadingState.collectAsStateWithLifecycle()

    // Only REFRESHING turns the pull spinner on. RELOADING shows reloadingContent instead of the
    // spinner.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = loadingState == PaginationLoadingState.REFRESHING,
        onRefresh = controller::refresh,
    )

    val items by controller.items.collectAsStateWithLifecycle()

    // The caller's modifier is applied before fillMaxSize and pullRefresh. When pullRefreshEnabled
    // is false the gesture is ignored, but the indicator is still composed.
    val pullModifier = modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState, enabled = pullRefreshEnabled)

    Box(modifier = pullModifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
        ) {
            if (preListContent != null) {
                // This fixed key and "load_more" share the key space with itemKey results. A
                // duplicate key makes LazyColumn throw.
                item(key = "pre_list_content") {
                    preListContent()
                }
            }

            itemsIndexed(
                items = items,
                key = itemKey,
                contentType = itemContentType,
            ) { index, item ->
                itemContent(index, item)
            }

            // The footer comes after the last item, so with reverseLayout it shows at the visual
            // top.
            if (loadingState == PaginationLoadingState.LOAD_MORE) {
                item(key = "load_more") {
                    loadMoreContent()
                }
            }
        }

        // It gets the same LazyListState as the LazyColumn, so it reads the list's real scroll
        // position.
        InfiniteListHandler(
            state,
            prefetchDistance,
            controller::loadMore,
        )

        // This check ignores the loading state, so empty content can show together with the
        // reloading or error content.
        if (items.isEmpty()) {
            emptyContent()
        }

        // It is drawn after the list and aligned to the top centre, so it overlays the first
        // visible rows.
        PullRefreshIndicator(
            refreshing = loadingState == PaginationLoadingState.REFRESHING,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = Colors.Primary500,
        )

        // A single state value can't be both RELOADING and ERROR, so at most one of these two
        // overlays shows at once.
        if (loadingState == PaginationLoadingState.RELOADING) {
            reloadingContent()
        }

        if (loadingState == PaginationLoadingState.ERROR) {
            errorContent()
        }
    }
}
