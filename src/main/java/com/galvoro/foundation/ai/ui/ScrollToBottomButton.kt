/*
 * Draws a round, shadowed scroll-down icon that animates the shared list state back to index zero
 * when tapped. It takes an AnimatedVisibilityScope argument so callers can pass it as an
 * AnimatedVisibility content block.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.evrovik.ai.chat.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.customTag

import kotlinx.coroutines.launch

/**
 * 回到底部按钮，点击后滚动到列表第一项（reverseLayout 下即最底部）
 */
class ScrollToBottomButton(private val listState: LazyListState) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // This scope is tied to the composition, so a running scroll is cancelled once the button
        // leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Modifier order matters: padding comes before size, shadow and clip, so the 16dp margin
        // sits outside the 32dp clickable circle.
        AppImage(
            modifier = Modifier
                .padding(16.dp)
                .customTag("btn_scroll_to_bottom")
                .size(32.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(50) // 圆形
                )
                .clip(RoundedCornerShape(50))
                .clickable(
                    onClick = {
                        coroutineScope.launch {
                            // A zero offset lines the item's start up exactly with the viewport
                            // edge.
                            listState.animateScrollToItem(index = 0, scrollOffset = 0)
                        }
                    },
                ),
            resId = R.drawable.ic_ai_chat_scroll_down,
        )
    }
}
