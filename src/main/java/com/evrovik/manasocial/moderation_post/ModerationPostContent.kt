/*
 * Builds a moderation screen for social posts: a row of tab indicators, a filter and sort bar, and
 * a horizontal pager with one paginated post list per tab. The tab order comes from the insertion
 * order of the controllers map, and the indicators, pager pages and current tab all index into
 * that same list. Tapping an indicator scrolls the pager. A snapshot flow on the pager's current
 * page then updates the remembered current tab and reports it, so the filter count and the filter
 * and sort callbacks follow the visible page.
 */
package com.evrovik.manasocial.moderation_post

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.views.ButtonFilter
import com.evrovik.manasocial.views.EmptyView
import com.evrovik.manasocial.views.FixedIndicator
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.LogGAScreenName
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView
import com.galvoro.compose.pagination.fakeController
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.launch

@Composable
fun ModerationPostContent(
    controllers: LinkedHashMap<ModerationPostTabEnum, PaginationController<SocialPostUI, SocialPostUI>>,
    modifier: Modifier = Modifier,
    counts: ImmutableMap<ModerationPostTabEnum, Int> = persistentMapOf(),
    onInteraction: (PostInteraction) -> Unit = {},
    onTabChange: (ModerationPostTabEnum) -> Unit = {},
    onFilterClick: (ModerationPostTabEnum) -> Unit = {},
    onSortClick: (ModerationPostTabEnum) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // LinkedHashMap keys keep insertion order, so page index i always shows tabs[i] and its
        // controller.
        val tabs: List<ModerationPostTabEnum> = controllers.keys.toList()
        // The page count is read from tabs, so two map entries give pages 0 and 1.
        val pagerState = rememberPagerState { tabs.size }

        Row(
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A composition-bound scope is needed because scrollToPage suspends and cannot run
            // inside the click callback directly.
            val scope = rememberCoroutineScope()
            tabs.forEachIndexed { index, tab ->
                FixedIndicator(
                    stringResource(tab.titleRes),
                    pagerState.currentPage == index,
                    Modifier
                        .customTag("btn_tab")
                        .fillMaxHeight()
                        .weight(1f)
                        .clickWithDeDay {
                            // The jump is not animated; the selected indicator updates because it
                            // compares against pagerState.currentPage on recomposition.
                            scope.launch {
                                pagerState.scrollToPage(index)
                            }
                        },
                )
            }
        }
        // Seeded once from the initial page and afterwards written only by the page collector
        // below, so it is not recomputed on recomposition.
        val currentTab = remember { mutableStateOf(tabs[pagerState.currentPage]) }
        // A tab with no entry in counts shows 0.
        val count = counts[currentTab.value] ?: 0
        // The lambdas read currentTab.value when clicked, so they report the tab visible at that
        // moment rather than the tab present at composition.
        FilterSort(
            count = count,
            onFilter = { onFilterClick(currentTab.value) },
            onSort = { onSortClick(currentTab.value) }
        )
        HorizontalDivider(
            thickness = 8.dp,
            color = Colors.Neutral100
        )
        // Pages are keyed by their index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { it },
        ) { index ->
            val tab = tabs[index]
            // The lookup cannot miss because tab is taken from the map's own keys.
            PageContent(
                tab,
                controllers[tab]!!,
                onInteraction = onInteraction,
            )
            LogGAScreenName(tab.screenName())
        }
        // Lets the long-running effect call the latest onTabChange without restarting the
        // collector when the caller passes a new lambda.
        val currentOnTabChange = rememberUpdatedState(onTabChange)
        // Keep the selected tab in sync with the pager and report every page change
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the starting page on collection and then only distinct page
            // changes, so onTabChange fires once at start and once per real page switch.
            snapshotFlow { pagerState.currentPage }.collect {
                currentTab.value = tabs[it]
                currentOnTabChange.value(currentTab.value)
            }
        }
    }
}

@Composable
private fun PageContent(
    tab: ModerationPostTabEnum,
    controller: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    onInteraction: (PostInteraction) -> Unit = {}
) {
    // Items are keyed by post id, falling back to the list index when the id is null.
    PaginationView(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.Neutral100),
        controller = controller,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        itemKey = { index, item ->
            item.originalItem.id ?: index
        },
        itemContentType = { _, item ->
            item
        },
        emptyContent = {
            EmptyView(
                R.drawable.ic_social_empty_moderation,
                tab.emptyTextRes,
            )
        },
    ) { _, item ->
        ItemPost(
            post = item,
            modifier = Modifier.animateItem(),
            onInteraction = onInteraction,
            isShowEdit = tab != ModerationPostTabEnum.PENDING,
            isShowAppKeep = tab == ModerationPostTabEnum.PENDING,
            isShowDelete = true,
            isShowReason = tab == ModerationPostTabEnum.REJECTED,
        )
    }
}

/**
 * Draws the topics filter button with the current tab's count and a sort icon, forwarding each tap
 * to the given callback.
 */
@Composable
fun FilterSort(
    modifier: Modifier = Modifier,
    count: Int = 0,
    onFilter: () -> Unit = {},
    onSort: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ButtonFilter(
            text = stringResource(R.string.social_topics),
            count = count,
            onClick = onFilter,
        )
        AppImage(
            modifier = Modifier
                .size(36.dp)
                .composed {
                    // Inside composed, the interaction source is remembered per modifier instance,
                    // and the unbounded ripple can spread past the icon's bounds.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onSort
                    )
                }
                .padding(8.dp),
            resId = R.drawable.ic_social_sort,
        )
    }
}

// region Previews
@Preview(showBackground = true)
@Composable
internal fun PreviewScreen() {
    // Two fake controllers yield a two-tab preview, PENDING then REJECTED.
    ModerationPostContent(
        linkedMapOf(
            ModerationPostTabEnum.PENDING to fakeController(),
            ModerationPostTabEnum.REJECTED to fakeController(),
        ),
    )
}
// endregion Previews
