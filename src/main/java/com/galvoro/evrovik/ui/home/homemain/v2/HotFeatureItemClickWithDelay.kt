/*
 * Makes a modifier clickable so hot-feature item taps run HotFeatureItemClickAction with a
 * remembered last-tap time, the delay, the uri callback and the item.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class HotFeatureItemClickWithDelay(
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // Kept across recompositions, and starting at 0 means the first tap always passes a normal
        // delay.
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        return modifier.clickable {
            // Each tap builds a new action that reads and updates the shared timeClick.
            HotFeatureItemClickAction(
                timeClick,
                delay,
                onClickUri,
                item
            ).invoke()
        }
    }
}
