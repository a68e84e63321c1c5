/*
 * Builds a click modifier that toggles the held expanded state on each click and shows a ripple
 * not clipped to the element's bounds.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class MenuSectionUnboundClickable(
    private val expandedState: MutableState<Boolean>
) {
    /**
     * Must run inside composition because it calls `remember` and `ripple`; the remembered
     * interaction source is kept across recompositions.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = MenuSectionExpandToggle(expandedState)
        )
    }
}
