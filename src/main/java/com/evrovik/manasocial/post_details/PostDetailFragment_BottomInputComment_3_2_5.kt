/*
 * Supplies the content of an animated slot driven by a Boolean: when true it draws a tappable send
 * icon, otherwise a narrow spacer. The three captured values reach the click modifier factory
 * unchanged, and a new factory is built each time this content composes.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import co.velvezo.view.mention_comment.CommentEditText
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal class PostDetailFragment_BottomInputComment_3_2_5(
    private val onSendComment: (String) -> Unit,
    private val fragment: PostDetailFragment,
    private val cmtEditTextDelegate: MutableState<CommentEditText?>,
) : Function4<AnimatedContentScope, Boolean, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        topic: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // The false branch still takes 8dp of width, so some gap remains while the icon is hidden.
        if (topic) {
            // The click modifier comes before padding and size, so the tappable area is the 24dp
            // icon plus 8dp on each side, 40dp square.
            AppImage(
                modifier = Modifier.composed(
                    factory = PostDetailFragment_BottomInputComment_3_2_5_invoke__inlined_unboundClickable_1(
                        onSendComment,
                        fragment,
                        cmtEditTextDelegate
                    )
                )
                    .padding(8.dp)
                    .size(24.dp),
                R.drawable.ic_social_send_comment
            )
        } else {
            Spacer(Modifier.width(8.dp))
        }
    }
}
