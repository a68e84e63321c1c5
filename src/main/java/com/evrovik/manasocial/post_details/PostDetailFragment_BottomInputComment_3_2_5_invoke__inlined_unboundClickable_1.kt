/*
 * Builds the modifier that makes the send icon tappable, passing the comment callback, the
 * fragment and the edit-text holder on to the click handler created here.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.velvezo.view.mention_comment.CommentEditText
import kotlin.jvm.functions.Function3

// Clickable with an unbounded ripple that sends the comment.
internal class PostDetailFragment_BottomInputComment_3_2_5_invoke__inlined_unboundClickable_1(
    private val onSendComment: (String) -> Unit,
    private val fragment: PostDetailFragment,
    private val cmtEditTextDelegate: MutableState<CommentEditText?>,
) : Function3<Modifier, Composer?, Int, Modifier> {
    /**
     * Runs as a composed modifier factory, so the remember call below belongs to each element that
     * uses this modifier.
     */
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        // Remembering the interaction source keeps one instance across recompositions; the ripple
        // is unbounded and so can draw beyond the icon, and clicks are always enabled with no
        // label or role.
        return modifier.clickable(
            indication = ripple(bounded = false),
            interactionSource = remember { MutableInteractionSource() },
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = PostDetailFragment_BottomInputComment_3_2_5_invoke__inlined_unboundClickable_1_1(
                onSendComment,
                fragment,
                cmtEditTextDelegate
            )
        )
    }
}
