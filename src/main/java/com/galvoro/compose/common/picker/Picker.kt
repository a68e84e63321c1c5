/*
 * Draws a scrolling wheel picker: a LazyColumn of the items padded with blank rows, sized to a
 * whole number of measured rows, with two dividers framing the middle row. A coroutine watches the
 * first visible row and writes the matching item into PickerState. This works because the padding
 * shifts every item down by exactly the number of rows above the middle.
 */
package com.galvoro.compose.common.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A wheel of [items] showing [visibleItemsCount] rows; the row in the middle (between the two
 * dividers) is the selection, written to [state]. It starts at [startIndex].
 */
@Composable
fun Picker(
    items: List<String>,
    state: PickerState = rememberPickerState(),
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    visibleItemsCount: Int = 3,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    dividerColor: Color = Color.LightGray,
) {
    // With 3 visible rows half is 1, and with 5 it is 2: this is both the number of blank rows at
    // each end and the number of rows above the middle.
    val half = visibleItemsCount / 2
    // Blank rows before and after the items let the first and last item reach the middle.
    val rows = remember(items, half) { List(half) { "" } + items + List(half) { "" } }
    // Clamped to the items' range, so an empty list or an out-of-range start gives 0.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)))
    var itemHeightPx by remember { mutableIntStateOf(0) }
    val itemHeightDp = with(LocalDensity.current) { itemHeightPx.toDp() }

    // The first visible row's index is also the index in items of the middle row, and getOrNull
    // skips an empty list. The effect is keyed on items, so a new list restarts the collection.
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index -> items.getOrNull(index)?.let { state.selectedItem = it } }
    }

    Box(modifier = modifier) {
        // Snapping makes a fling stop on a row boundary, so it ends with one row between the
        // dividers.
        LazyColumn(
            state = listState,
            flingBehavior = rememberSnapFlingBehavior(listState),
            horizontalAlignment = Alignment.CenterHorizontally,
            // 1dp until a row has been measured, so the first row is laid out and gives the height.
            modifier = Modifier.height(if (itemHeightPx == 0) 1.dp else itemHeightDp * visibleItemsCount)
        ) {
            items(rows.size) { index ->
                Text(
                    text = rows[index],
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                        .onSizeChanged { if (it.height > 0) itemHeightPx = it.height }
                        .then(textModifier)
                )
            }
        }
        // With rows 40 dp tall and 3 visible, the lines sit at 40 and 80 dp and bound the middle
        // row; before a row is measured, both sit at the top.
        HorizontalDivider(Modifier.offset(y = itemHeightDp * half), 1.dp, dividerColor)
        HorizontalDivider(Modifier.offset(y = itemHeightDp * (half + 1)), 1.dp, dividerColor)
    }
}
