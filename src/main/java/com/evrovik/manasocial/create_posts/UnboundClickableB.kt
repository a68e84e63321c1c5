/*
 * Gives a modifier a click handler with an unbounded ripple, not clipped to the element; taps go
 * through UnboundClickableBAction to the callback.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class UnboundClickableB(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            onClick = UnboundClickableBAction(onClick = onClick),
        )
    }
}
