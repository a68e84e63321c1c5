/*
 * Shows a point-history screen with a toolbar and two tabs, received and used. Each tab has a
 * pager page that hosts a ListPointHistoryFragment for the matching TransactionType inside a
 * FragmentContainerView. The fragment passes in its child fragment manager and a callback that
 * logs a screen name when a tab is clicked. PointHistoryContent drives both the tab row and the
 * HorizontalPager from one pager state, so the highlighted tab follows swipes as well as clicks.
 */
package com.galvoro.evrovik.ui.loyalty.point_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.compose.common.FormDivider
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.views.tabviewnolimit.ScrollableTab
import com.galvoro.compose.views.tabviewnolimit.Tab
import com.galvoro.compose.views.tabviewnolimit.TabIndicator
import com.galvoro.evrovik.ui.loyalty.point_history.list_point_history.ListPointHistoryFragment
import kotlinx.coroutines.launch

/**
 * Connects the composable content to this fragment's child fragment manager and to the activity's
 * back handling.
 */
class PointHistoryFragment : BaseMVVMFragment<PointHistoryVM, AppVMPFP2>() {
    @Composable
    override fun SetupContent() {
        AppMainContentV2(
            toolbar = {
                AppToolBarTextV2(
                    modifier = Modifier,
                    title = {
                        DefaultToolbarTitle(title = stringResource(id = R.string.point_history))
                    },
                    navIcon = {
                        DefaultNavIcon {
                            // The back icon hands off to the activity's back handling instead of
                            // closing this screen directly.
                            this@PointHistoryFragment.requireActivity().onBackPressed()
                        }

                    }
                )
            },
            content = {
                PointHistoryContent(
                    fm = { this@PointHistoryFragment.childFragmentManager },
                    onTabChanged = { tab ->
                        when (tab) {
                            is TabReceived -> logOnlyScreenName("MBSPointHistoryReceived")
                            is TabUsed -> logOnlyScreenName("MBSPointHistoryUsed")
                            else -> {}
                        }
                    }
                )
            }
        )
    }

}


/**
 * fm defaults to null so the preview can render; without a manager the page containers stay empty.
 */
@Composable
fun PointHistoryContent(
    fm: (() -> FragmentManager?)? = null,
    onTabChanged: (Tab) -> Unit = {}
) {
    // This context is used only to look up the tab titles.
    val context = LocalContext.current
    // The list order sets the page indexes: index 0 is received and 1 is used, matching the
    // branches of the pager below. The titles are read once, when the list is first remembered.
    val tabs = remember {
        mutableStateOf(
            listOf<Tab>(
                TabReceived(context.getString(R.string.received)),
                TabUsed(context.getString(R.string.used))
            )
        )
    }
    // The page count comes from the tab list, so there are two pages here.
    val pagerState = rememberPagerState(pageCount = { tabs.value.size })

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FormDivider()
        Box(
            modifier = Modifier.background(color = Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // Box stacks its children, so this 1dp gray line sits under the tabs along the bottom
            // edge of the white box.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Gray_EFF2F5)
                    .align(Alignment.BottomCenter)
            )
            // Taking the selected position from pagerState.currentPage keeps the highlight in step
            // when the user swipes between pages.
            ScrollableTab(
                tabs = tabs.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                currentTabPosition = pagerState.currentPage
            ) { index, tab ->
                val coroutineScope = rememberCoroutineScope()
                // Each tab keeps its own remembered coroutine scope, because scrolling the pager
                // is a suspend call.
                TabIndicator(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickWithDeDay {
                            // onTabChanged runs only on a tab click; swiping the pager changes the
                            // page without calling it, so no screen name is logged for a swipe.
                            onTabChanged(tabs.value[index])
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        }
                        .padding(horizontal = 16.dp),
                    tabData = tab,
                    selected = pagerState.currentPage == index
                )
            }
        }
        // beyondViewportPageCount equals the tab count (2), so both pages stay composed and both
        // fragment containers stay alive while the other tab is shown. key = { it } keys each page
        // by its index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = tabs.value.size,
            verticalAlignment = Alignment.Top,
            key = { it }
        ) {
            when (it) {
                // The factory runs once when the view is created, so the fragment transaction is
                // committed only once per container.
                0 -> AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).apply {
                            // replace targets a container by view id, so each container needs its
                            // own generated id; otherwise the two fragments could land in the same
                            // view.
                            id = ViewCompat.generateViewId()
                            // The transaction runs only if a fragment manager is supplied. The tag
                            // "received" tells this fragment apart from the used one.
                            fm?.invoke()?.let { fragmentManager ->
                                fragmentManager.beginTransaction()
                                    .replace(
                                        id,
                                        ListPointHistoryFragment.newInstance(
                                            TransactionType.RECEIVED
                                        ),
                                        "received"
                                    )
                                    .commit()
                            }
                        }
                    }
                )
                // Same setup as page 0, but it shows USED transactions under the tag "used".
                1 -> AndroidView(
                    factory = { context ->
                        FragmentContainerView(context).apply {
                            id = ViewCompat.generateViewId()
                            fm?.invoke()?.let { fragmentManager ->
                                fragmentManager.beginTransaction()
                                    .replace(
                                        id,
                                        ListPointHistoryFragment.newInstance(
                                            TransactionType.USED
                                        ),
                                        "used"
                                    )
                                    .commit()
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * The preview passes no fragment manager, so both pages render as empty containers.
 */
@Preview
@Composable
fun PreviewPointHistoryContent() {
    PointHistoryContent()
}
