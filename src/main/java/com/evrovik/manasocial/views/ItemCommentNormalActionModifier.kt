/*
 * Extends a Modifier so that each click wraps the callback in a new
 * ItemCommentNormalActionSecondClick and runs it, without press feedback.
 */
package com.evrovik.manasocial.views

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ItemCommentNormalActionModifier(
    private val onClick: () -> Unit,
) {
    /**
     * Only callable during composition because of remember, which keeps the same interaction
     * source across recompositions; indication = null suppresses the ripple.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    ItemCommentNormalActionSecondClick(onClick).performClick()
                },
            )
}
