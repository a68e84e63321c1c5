/*
 * Shows a horizontally scrolling row of tabs and the label drawn for one tab. ScrollableTab lays
 * out each tab through the caller's itemContent lambda and, when the selected position changes,
 * animates the row toward that item. TabIndicator draws a tab's title, darker and bolder when
 * selected, with a blue underline only on the selected tab.
 */
package com.galvoro.compose.views.tabviewnolimit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_6A7882

import kotlinx.coroutines.launch

@Composable
public fun ScrollableTab(
    tabs: List<Tab>,
    modifier: Modifier,
    currentTabPosition: Int,
    itemContent: @Composable LazyItemScope.(Int, Tab) -> Unit
) {

    // The list state is remembered across recompositions, so the scroll offset survives and the
    // effect below can move it.
    val scrollState = rememberLazyListState()

    LazyRow(
        modifier = modifier,
        state = scrollState,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item gets its zero-based position in tabs along with the tab, the same index space
        // that currentTabPosition scrolls to.
        itemsIndexed(tabs) { pos, tab ->
            itemContent(pos, tab)
        }
    }

    // Keyed on the selected position, so the scroll is started again only when it changes
    LaunchedEffect(currentTabPosition) {
        // The effect's scope is cancelled when the selected position changes, so a running
        // animation is dropped and restarted toward the latest position.
        launch {
            // This brings the selected item to the start of the visible row where the list has
            // room to scroll. For example, position 4 makes tab 4 the first visible item.
            scrollState.animateScrollToItem(currentTabPosition)
        }
    }
}

@Composable
fun TabIndicator(modifier: Modifier, tabData: Tab, selected: Boolean) {
    ConstraintLayout(
        content = {
            val (titleRef, underLineRef) = createRefs()

            AppText(
                modifier = Modifier.constrainAs(titleRef) {
                    // Linking both top and bottom to the parent centres the title vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                text = tabData.title,
                fontSize = 15.sp,
                color = if (selected) BLACK_1 else Gray_6A7882,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
            )

            if (selected) {
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(underLineRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(titleRef.start)
                            end.linkTo(titleRef.end)
                            // fillToConstraints stretches the underline between the title's start
                            // and end, so it matches the text width.
                            width =
                                Dimension.fillToConstraints
                        },
                    thickness = 2.dp,
                    color = Blue_0984E3,
                )
            }
        },
        modifier = modifier
    )
}
