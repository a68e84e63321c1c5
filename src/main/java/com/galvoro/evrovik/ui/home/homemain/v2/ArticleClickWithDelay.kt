/*
 * Wraps a modifier so taps on an article run ArticleClickAction with a per-call-site timestamp
 * holder, delay, callback and item. The holder is remembered, so it outlives recompositions.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class ArticleClickWithDelay(
    private val delay: Long,
    private val onClickUri: (ItemTabHomeData) -> Unit,
    private val item: ItemTabHomeData
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Starts at 0, so any later clock reading exceeds a normal delay and the first tap is not
        // suppressed.
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        return modifier.clickable {
            // A new action is built on every tap, but it shares the remembered timeClick.
            ArticleClickAction(
                timeClick,
                delay,
                onClickUri,
                item
            ).invoke()
        }
    }
}
