/*
 * Builds a clickable modifier for a service item, keeping the last-tap time in a remembered
 * LongRef and handing it to ItemServiceClickAction, which does the debouncing.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

internal class ItemServiceClickableModifier(
    private val delay: Long,
    private val onClickUri: (uri: String) -> Unit,
    private val item: ItemTabHomeData,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Time of the last click, remembered across recompositions and starting at zero
        val timeClick = remember { Ref.LongRef().apply { element = 0L } }
        // A new action object is created on each recomposition, but they all share the remembered
        // LongRef, so the debounce window carries over.
        return modifier.clickable(
            onClick = ItemServiceClickAction(
                timeClick,
                delay,
                onClickUri,
                item
            )
        )
    }
}
