/*
 * Shows a user's not-yet-published posts split into tabs, with one tab per entry in the
 * controllers map, in the map's insertion order. A single pager state is shared by the tab row and
 * the horizontal pager. Tapping a tab scrolls the pager to that tab's page. Swiping or scrolling
 * changes the current page, which redraws the tab selection and reports the new tab through
 * onChangeTab. Each page is a paginated list of posts with sharing, comments and reactions turned
 * off.
 */
package com.evrovik.manasocial.my_pending_post

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.FixedIndicator
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.LogGAScreenName
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView
import com.galvoro.compose.pagination.fakeController
import kotlinx.coroutines.launch

/**
 * Builds the tab row, the pager and the tab-change reporting from one controllers map, so page i
 * always shows tabs[i] and the list from controllers[tabs[i]].
 */
@Composable
fun MyPendingPostContent(
    controllers: LinkedHashMap<MyPendingPostTabEnum, PaginationController<SocialPostUI, SocialPostUI>>,
    modifier: Modifier = Modifier,
    initialTab: MyPendingPostTabEnum? = null,
    onChangeTab: (MyPendingPostTabEnum) -> Unit = {},
    onInteraction: (PostInteraction) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val tabs = controllers.keys.toList()
        // indexOf gives -1 when initialTab is null or not a key, and the check maps that to page
        // 0; with keys [PENDING, REJECTED] and initialTab REJECTED the result is 1.
        val initPage = tabs.indexOf(initialTab)
            .let { if (it > 0) it else 0 }
        val pagerState = rememberPagerState(
            initialPage = initPage,
            pageCount = { tabs.size },
        )
        Row(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val coroutineScope = rememberCoroutineScope()
            // Each indicator gets weight 1f, so every tab takes an equal share of the row width,
            // and it is marked selected by comparing with pagerState.currentPage, so a swipe also
            // moves the highlight.
            repeat(tabs.size) { index ->
                FixedIndicator(
                    text = stringResource(tabs[index].titleRes),
                    selected = pagerState.currentPage == index,
                    modifier = Modifier
                        .customTag("btn_tab")
                        .fillMaxHeight()
                        .weight(1f)
                        .clickWithDeDay {
                            coroutineScope.launch {
                                // scrollToPage jumps straight to the page without animating the
                                // pages in between.
                                pagerState.scrollToPage(index)
                            }
                        }
                )
            }
        }
        HorizontalDivider(thickness = 8.dp, color = Colors.Neutral100)
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            key = { it },
        ) { page ->
            val tab = tabs[page]
            // The !! relies on tab coming from controllers.keys, so the lookup finds an entry.
            PageContent(
                tab = tab,
                controller = controllers[tab]!!,
                onInteraction = onInteraction
            )
            LogGAScreenName(tab.screenName())
        }
        // rememberUpdatedState lets the long-running effect below call the newest onChangeTab
        // without restarting the collection.
        val currentOnChangeTab by rememberUpdatedState(onChangeTab)
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current page when collection starts and again on each change,
            // so onChangeTab also fires once for the initial page.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentOnChangeTab(tabs[page])
            }
        }
    }
}

/**
 * Shows one tab's posts; list items are keyed by originalItem.id, or by their index when the id is
 * null, and the reloading, load-more and empty slots are left blank.
 */
@Composable
private fun PageContent(
    tab: MyPendingPostTabEnum,
    controller: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    onInteraction: (PostInteraction) -> Unit = {},
) {
    PaginationView(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.Neutral100),
        controller = controller,
        contentPadding = PaddingValues(bottom = 36.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        itemKey = { index, item -> item.originalItem.id ?: index },
        itemContentType = { _, item -> item::class.java },
        reloadingContent = {},
        loadMoreContent = {},
        emptyContent = {},
    ) { _, item ->
        ItemPost(
            post = item,
            enableShare = false,
            enableComment = false,
            enableReaction = false,
            isPending = tab == MyPendingPostTabEnum.REJECTED,
            onInteraction = onInteraction
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewScreen() {
    // Both tabs use fake controllers; PENDING is inserted first, so it is the first tab and the
    // starting page.
    MyPendingPostContent(
        controllers = linkedMapOf(
            MyPendingPostTabEnum.PENDING to fakeController(),
            MyPendingPostTabEnum.REJECTED to fakeController()
        )
    )
}
