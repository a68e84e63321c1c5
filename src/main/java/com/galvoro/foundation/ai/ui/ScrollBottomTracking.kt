/*
 * Suspends for as long as the calling coroutine lives, updating the button flag whenever the
 * observed offset changes.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

/**
 * 监听滚动偏移变化并控制滚到底部按钮显示：仅当偏移大于阈值时显示。
 */
internal suspend fun trackScrollBottom(
    scrollOffset: State<Int>,
    showScrollBottom: MutableState<Boolean>,
    thresholdPx: Int
) {
    // Equal consecutive offsets are not emitted again.
    snapshotFlow { scrollOffset.value }
        .collect { offset ->
            showScrollBottom.value = offset > thresholdPx
        }
}
