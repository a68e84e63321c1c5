/*
 * Defines two top-level composable lambdas: one empty, and one that shows a two-tab document
 * viewer. The viewer pairs each localized title with a URL, then draws one segmented button and
 * one pager page per pair, and each page hosts an inflated WebView that loads its pair's URL. A
 * remembered selectedIndex is the shared state. Button taps write it, and a coroutine started by
 * LaunchedEffect reads it through a flow and animates the pager to the matching page.
 */
package com.galvoro.evrovik.ui.login.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.WebViewContentBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * Composes nothing, so it fills a composable slot without drawing anything.
 */
val lambda1: @Composable () -> Unit = {}

/**
 * The PaddingValues argument is applied to the outer Column, so the buttons and the pager sit
 * inside whatever insets the caller passes.
 */
val lambda2: @Composable (PaddingValues) -> Unit = {
    Column(
        modifier = Modifier.padding(it),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list index serves as both the segment index and the pager page, so entry 0 (terms)
        // is page 0 and entry 1 (privacy) is page 1.
        val titles = listOf(
            stringResource(id = R.string.terms_n_conditions) to "https://docs.health-portal.example/term-condition.html",
            stringResource(id = R.string.privacy_policy) to "https://docs.health-portal.example/privacy.html",
        )
        // Starts at 0, so the first segment is selected and matches the pager's initial page.
        var selectedIndex by remember { mutableIntStateOf(0) }

        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
        ) {
            titles.forEachIndexed { index, label ->
                val selected = index == selectedIndex

                // With count 2, itemShape rounds only the outer corners of the first and last
                // buttons. The colors give the selected button a Primary500 fill with white
                // content and the unselected one a white fill with Primary500 content. The label
                // text repeats this choice through its own color.
                SegmentedButton(
                    selected = selected,
                    onClick = { selectedIndex = index },
                    shape = SegmentedButtonDefaults.itemShape(
                        index = index,
                        count = titles.size,
                        baseShape = RoundedCornerShape(4.dp),
                    ),
                    colors = SegmentedButtonDefaults.colors(
                        Colors.Primary500,
                        Colors.White,
                        Colors.Primary500,
                        Colors.White,
                        Colors.Primary500,
                        Colors.Primary500
                    ),
                    icon = {},
                    label = {
                        AppText(
                            text = label.first,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.Text15.copy(
                                color = if (selected) Colors.White else Colors.Primary500
                            )
                        )
                    }
                )
            }
        }

        // pageCount is read through a lambda, and here it is always 2.
        val pagerState = rememberPagerState(pageCount = { titles.size })
        // beyondViewportPageCount equals the page count, so both pages stay composed while off
        // screen, and neither page's WebView is disposed while the other page is shown.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            beyondViewportPageCount = titles.size
        ) { index ->
            AndroidViewBinding(
                factory = WebViewContentBinding::inflate,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                update = {
                    webView.loadUrl(
                        titles[index].second
                    )
                }
            )
        }
        // Scroll the pager whenever a different segment is selected
        LaunchedEffect(pagerState) {
            // snapshotFlow first emits the current value and then each change. collectLatest
            // cancels an unfinished animation when a newer tap arrives, so tapping 1 and then 0
            // quickly ends on page 0.
            snapshotFlow { selectedIndex }
                .collectLatest { pagerState.animateScrollToPage(it) }
        }
    }
}
