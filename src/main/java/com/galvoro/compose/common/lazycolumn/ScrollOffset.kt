package com.galvoro.compose.common.lazycolumn

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** Receiver form of [rememberScrollContext]. */
@Composable
fun LazyListState.rememberScrollContext() = rememberScrollContext(this)

/**
 * How far the list is scrolled from its top, in pixels: the heights of the items above the first
 * visible one (as measured while they were in view) plus the gaps, plus how far that item is
 * scrolled off.
 */
@Composable
fun LazyListState.rememberCurrentOffset(): State<Int> {
    val sizes = remember(this) { HashMap<Int, Int>() }
    return remember(this) {
        derivedStateOf {
            val info = layoutInfo
            info.visibleItemsInfo.forEach { sizes[it.index] = it.size }
            scrolledOffset(firstVisibleItemIndex, firstVisibleItemScrollOffset, info.mainAxisItemSpacing, sizes)
        }
    }
}

internal fun scrolledOffset(firstIndex: Int, firstOffset: Int, spacing: Int, sizes: Map<Int, Int>): Int =
    (0 until firstIndex).sumOf { (sizes[it] ?: 0) + spacing } + firstOffset

/**
 * True while the grid moves towards its top (or stands still), false while it moves down: the first
 * visible item and its offset are compared with their values at the last read.
 */
@Composable
fun LazyGridState.isScrollingUp(): Boolean {
    val previous = remember(this) { intArrayOf(firstVisibleItemIndex, firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            val up = isUp(previous[0], previous[1], firstVisibleItemIndex, firstVisibleItemScrollOffset)
            previous[0] = firstVisibleItemIndex
            previous[1] = firstVisibleItemScrollOffset
            up
        }
    }.value
}

internal fun isUp(prevIndex: Int, prevOffset: Int, index: Int, offset: Int): Boolean =
    if (prevIndex != index) prevIndex > index else prevOffset >= offset

/**
 * Percent (0..100) of the item's height inside the viewport, whose top [offsetHeight] pixels are
 * covered (by a header drawn over the grid).
 */
fun LazyGridState.visibilityPercent(item: LazyGridItemInfo, offsetHeight: Int = 0): Float =
    visiblePercent(item.offset.y, item.size.height, layoutInfo.viewportStartOffset + offsetHeight, layoutInfo.viewportEndOffset)

internal fun visiblePercent(top: Int, height: Int, viewStart: Int, viewEnd: Int): Float {
    if (height <= 0) return 0f
    return (minOf(top + height, viewEnd) - maxOf(top, viewStart)).coerceAtLeast(0) * 100f / height
}
