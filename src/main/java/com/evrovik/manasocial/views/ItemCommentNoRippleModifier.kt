/*
 * Extends a Modifier so that clicks run the supplied callback through a new
 * ItemCommentClickAction, with no visual press feedback.
 */
package com.evrovik.manasocial.views

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ItemCommentNoRippleModifier(
    private val onClick: () -> Unit,
) {
    /**
     * Must be called during composition because it uses remember, which keeps one interaction
     * source across recompositions; the null indication means no ripple is drawn.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    ItemCommentClickAction(onClick).performClick()
                },
            )
}
