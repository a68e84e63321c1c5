/*
 * Adds a click handler to a modifier with no press indication at all; taps pass through
 * NoRippleClickableAction to the given callback.
 */
package com.evrovik.manasocial.create_posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickable(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = NoRippleClickableAction(onClick = onClick),
        )
    }
}
