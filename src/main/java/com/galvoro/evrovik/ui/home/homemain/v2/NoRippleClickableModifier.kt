/*
 * Makes a modifier clickable with no visual press feedback and forwards each tap to
 * NoRippleClickAction.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val onClickUri: (uri: String) -> Unit,
    private val parentItem: TabHomeData,
    private val index: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val source = remember {
            MutableInteractionSource()
        }
        // indication = null suppresses the ripple, and the remembered interaction source stays the
        // same instance across recompositions.
        return modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = NoRippleClickAction(
                onClickUri,
                parentItem,
                index
            )
        )
    }
}
