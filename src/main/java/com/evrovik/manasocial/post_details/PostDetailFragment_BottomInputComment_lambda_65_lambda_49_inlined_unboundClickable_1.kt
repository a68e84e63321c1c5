/*
 * Turns a no-argument callback into a modifier factory for a tappable element; the callback is
 * wrapped in a forwarding function object before it reaches clickable.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function3

// Clickable with an unbounded ripple.
internal class PostDetailFragment_BottomInputComment_lambda_65_lambda_49_inlined_unboundClickable_1(
    private val onClick: () -> Unit,
) : Function3<Modifier, Composer?, Int, Modifier> {
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        // Remembering the interaction source keeps one instance per element across recompositions;
        // clicks stay enabled, and no accessibility label or role is set.
        return modifier.clickable(
            indication = ripple(bounded = false),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = PostDetailFragment_BottomInputComment_lambda_65_lambda_49_inlined_unboundClickable_1_1(
                onClick
            )
        )
    }
}
