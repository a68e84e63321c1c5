/*
 * Attaches a click handler to a modifier so banner taps go through BannerClickAction. The
 * timestamp holder is kept in composition so the delay window persists across recompositions.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class BannerClickWithDelay(
    private val delay: Long,
    private val onClickUri: (ItemTabHomeData) -> Unit,
    private val item: ItemTabHomeData
) {
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // remember without keys keeps this same LongRef for the call site, so every tap compares
        // against the previous one.
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        // Each tap builds a fresh BannerClickAction around the shared holder and runs it at once.
        return modifier.clickable {
            BannerClickAction(
                timeClick,
                delay,
                onClickUri,
                item
            ).invoke()
        }
    }
}
