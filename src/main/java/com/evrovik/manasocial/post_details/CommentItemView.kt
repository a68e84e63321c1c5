/*
 * Renders the rows of a post's comment list. CommentItemView holds the click callbacks and offers
 * one composable per row kind, each tagged with an ItemType number: 1 is a top-level comment, 2 a
 * view-more row, 3 a reply, and 4 and 5 shimmer placeholders. Replies and the type 4 shimmer are
 * indented 48dp. Comment rows go through Comment, which binds the comment or its creator into
 * ItemComment's parameterless lambdas. The top-level ItemViewMoreComment draws up to five
 * overlapping avatars and a replies label pulled left to close the gap the overlap leaves.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.ui_model.ViewMoreCommentObj
import com.evrovik.manasocial.views.ItemComment
import com.evrovik.manasocial.views.ItemShimmerComment
import com.galvoro.compose.lazy.ItemType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import co.velvezo.extensions.formatNoDecimal
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AutoResizeText
import com.galvoro.compose.common.FontSizeRange
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.white
import kotlin.math.min

/**
 * Every callback defaults to a no-op, so a screen can pass only the ones it handles and the other
 * taps do nothing.
 */
class CommentItemView(
    val onClickViewMoreCmt: (comment: SocialCommentUI) -> Unit = {},
    val onClickLike: (comment: SocialCommentUI) -> Unit = {},
    val onClickReply: (comment: SocialCommentUI) -> Unit = {},
    val onClickRetry: (comment: SocialCommentUI) -> Unit = {},
    val onClickAction: (comment: SocialCommentUI) -> Unit = {},
    val onClickProfile: (comment: SocialProfile?) -> Unit = {},
    val onClickFollow: (comment: SocialProfile?) -> Unit = {}
) {
    @Composable
    fun Comment(ui: SocialCommentUI, modifier: Modifier = Modifier) {
        // Arguments are positional, so their order (like, follow, reply, retry, action, profile)
        // must match ItemComment's parameters. Follow passes the creator, which may be null. The
        // profile callback is passed unwrapped because it already takes a SocialProfile.
        ItemComment(
            ui, modifier,
            { onClickLike(ui) },
            { onClickFollow(ui.creator) },
            { onClickReply(ui) },
            { onClickRetry(ui) },
            { onClickAction(ui) },
            onClickProfile
        )
    }

    @ItemType(itemType = 1)
    @Composable
    fun ItemCommentDetail(comment: SocialCommentUI) {
        Comment(comment)
    }

    // The Unit parameter is ignored, since shimmer rows carry no data.
    @ItemType(itemType = 5)
    @Composable
    fun ItemShimmerMoreComment(data: Unit) {
        ItemShimmerComment()
    }

    @ItemType(itemType = 4)
    @Composable
    fun ItemShimmerSubComment(data: Unit) {
        ItemShimmerComment(modifier = Modifier.padding(start = 48.dp))
    }

    @ItemType(itemType = 3)
    @Composable
    fun ItemSubCommentDetail(comment: SocialCommentUI) {
        Comment(comment, modifier = Modifier.padding(start = 48.dp))
    }

    // Forwards to the top-level function of the same name and reports the parent comment, not the
    // ViewMoreCommentObj, to the view-more callback.
    @ItemType(itemType = 2)
    @Composable
    fun ItemViewMoreComment(data: ViewMoreCommentObj) =
        ItemViewMoreComment(
            obj = data, onClick = { onClickViewMoreCmt(data.parentComment) }
        )
}


@Composable
fun ItemViewMoreComment(
    obj: ViewMoreCommentObj,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Sizes are in dp. Each avatar is 24dp wide and drawn 6dp further left per index, and at most
    // five are drawn.
    val avatarSize = 24
    val overlapAvatar = 6
    val maxItem = 5
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 64.dp, end = 16.dp)
            .padding(vertical = 4.dp)
            .height(avatarSize.dp)
            .composed {
                // Inside composed, the remembered interaction source lasts for this row's
                // lifetime. A null indication makes the whole row tappable with no ripple.
                clickable(interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() })
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (obj.avatars.isNotEmpty()) {
            obj.avatars
                .take(maxItem)
                .mapIndexed { index, s ->
                    Box(
                        modifier = Modifier
                            // overlap each avatar with the previous one
                            .offset(x = (-1 * overlapAvatar * index).dp)
                            .size(avatarSize.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppImage(
                            Modifier
                                .fillMaxSize(),
                            R.drawable.ic_social_avatar_holder,
                            s
                        )
                        // Only the fifth avatar gets the overflow badge, and only when there are
                        // more than five avatars. For example, seven avatars draw five, and the
                        // fifth shows "+2" over a translucent dark fill.
                        if (obj.avatars.size > maxItem && index == maxItem - 1) {
                            AutoResizeText(
                                text = "+${obj.avatars.size - maxItem}",
                                fontSizeRange = FontSizeRange(min = 8.sp, max = 13.sp),
                                textAlign = TextAlign.Center,
                                style = TextStyles.Text13.semiBold.white,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color(0x33000000))
                                    .wrapContentHeight(Alignment.CenterVertically),
                            )
                        }
                    }
                }
            // The gap is added only when avatars are drawn, so a row without avatars starts its
            // text at the row's padding.
            Spacer(modifier = Modifier.width(8.dp))
        }
        // shift the text left by the total overlap of the shown avatars
        val avatarMargin =
            if (obj.avatars.size > 1) -1 * overlapAvatar * min(
                maxItem - 1,
                obj.avatars.size - 1
            ) else 0
        // A positive remaining count fills the template with the formatted number. Zero or a
        // negative count falls back to the generic label.
        val content = if(obj.totalRemain > 0){
            stringResource(R.string.social_template_view_more_replies, obj.totalRemain.formatNoDecimal())
        }
        else{
            stringResource(R.string.social_view_more_replies)
        }
        // Offset moves drawing but not layout, so each avatar still reserves its full 24dp slot.
        // The text is pulled back by the same total overlap. For example, seven avatars give
        // min(4, 6) × 6 = 24dp left, three give 12dp, and one gives 0.
        AppText(
            text = content,
            modifier = Modifier
                .offset(x = avatarMargin.dp),
            style = TextStyles.Text14.semiBold,
        )
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewItemViewMoreComment() {
    // Seven avatars with a remaining count of 5 show the "+2" badge and the counted template label
    // together.
    ItemViewMoreComment(
        obj = ViewMoreCommentObj(
            parentComment = SocialCommentUI(),
            avatars = listOf("", "", "", "", "", "", ""),
            totalRemain = 5
        )
    )
}
