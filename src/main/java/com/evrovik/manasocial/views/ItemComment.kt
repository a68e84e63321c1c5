/*
 * Draws one comment row: an avatar, a rounded bubble holding the author name, a quick-follow
 * action and the rich content text, and then a footer row. What is shown depends on the comment's
 * posting status. SUCCESS turns on the long-press, the more icon and the like/reply actions.
 * FAILED adds an avatar overlay, a failure badge, a red border and a retry row. Any other status
 * shows only the status text in the footer. ItemComment composes ContentComment for the body and
 * NormalAction for the footer actions, and passes every user action out through its callbacks.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import co.velvezo.extensions.formatNoDecimal
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.ui_model.PostingStatusEnum
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.condition
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.unboundClickable

/**
 * Lays out the row as avatar plus a column holding the bubble and footer. Each callback only fires
 * from a control that exists for the current status: onRetry only when FAILED, and onMore, onLike
 * and onReply only when SUCCESS.
 */
@Composable
fun ItemComment(
    comment: SocialCommentUI,
    modifier: Modifier = Modifier,
    onLike: () -> Unit = {},
    onQuickFollow: () -> Unit = {},
    onReply: () -> Unit = {},
    onRetry: () -> Unit = {},
    onMore: () -> Unit = {},
    onClickProfile: (SocialProfile) -> Unit = {}
) {
    // These status flags are read once per composition, and every branch below keys off them, so a
    // change in the status re-lays out the whole row.
    val postingStatus = comment.postingStatus
    val isSuccess = postingStatus == PostingStatusEnum.SUCCESS
    val isFailed = postingStatus == PostingStatusEnum.FAILED
    Row(
        modifier = modifier
            .fillMaxWidth()
            .condition(
                isSuccess,
                Modifier.pointerInput(Unit) {
                    // The long-press is attached only for SUCCESS, so comments that are still
                    // pending or have failed cannot open the more menu by holding the row.
                    detectTapGestures(onLongPress = { onMore() })
                }
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            AppImage(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .noRippleClickable {
                        // This needs a non-null creator. The image itself copes with a null
                        // creator by showing the placeholder, but tapping it then throws at the
                        // !!.
                        onClickProfile(comment.creator!!)
                    },
                resId = R.drawable.ic_social_avatar_holder,
                url = comment.creator?.avatar?.previewOrOriginalPath()
            )

            // Box stacks its children in order, so this translucent white circle is drawn over the
            // 40dp avatar to fade it. It matches the avatar's size and clip exactly.
            if (isFailed) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color(0x99FFFFFF))
                )
                // The badge is aligned to the avatar's bottom-end corner and then shifted 8dp
                // right, so half of its 20dp width sticks out past the avatar's edge.
                AppImage(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.BottomEnd)
                        .offset(8.dp, 0.dp),
                    resId = R.drawable.ic_social_cmt_failed,
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The border is chained before the padding, so it traces the bubble's outer rounded
            // edge and not the inset content. It uses the same 8dp corner as the background so the
            // two line up.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.Neutral50, RoundedCornerShape(8.dp))
                    .then(
                        if (isFailed)
                            Modifier.border(1.dp, Colors.AlertError500, RoundedCornerShape(8.dp))
                        else
                            Modifier
                    )
                    .padding(vertical = 8.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This inner row takes all width left over after the more icon. The name below
                    // uses fill = false, so a short name keeps its natural width with the follow
                    // action right after it, and a long name ellipsizes to leave room for that
                    // action.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AppText(
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .noRippleClickable {
                                    // This has the same non-null creator requirement as the avatar
                                    // tap.
                                    onClickProfile(comment.creator!!)
                                },
                            text = comment.creatorName ?: "",
                            style = TextStyles.Text14.semiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Quick-follow is turned off when the comment is the user's own post. How
                        // the action shows follow or unfollow is decided inside QuickFollowAction
                        // from showQuickUnFollow.
                        QuickFollowAction(
                            profile = comment.creator,
                            showQuickUnFollow = comment.showQuickUnFollow,
                            canQuickFollow = !comment.isMyPost,
                            onQuickFollow = onQuickFollow
                        )
                    }

                    // Only successful comments get the more icon, which mirrors the long-press
                    // rule on the outer row.
                    if (postingStatus == PostingStatusEnum.SUCCESS) {
                        AppImage(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(20.dp)
                                .unboundClickable { onMore() },
                            resId = R.drawable.ic_social_more_hor,
                        )
                    }
                }

                // The bare Modifier is passed in, so the content takes only its intrinsic size
                // inside the bubble column.
                ContentComment(
                    comment,
                    Modifier,
                    onClickProfile
                )
            }

            // For a failed comment the whole right-aligned row is the retry target, not just the
            // icon or label, and it replaces the status and like/reply footer.
            if (isFailed) {
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(16.dp)
                        .noRippleClickable { onRetry() },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppImage(
                        modifier = Modifier.size(16.dp),
                        resId = R.drawable.ic_social_comment_retry
                    )
                    AppText(
                        modifier = Modifier.padding(start = 4.dp),
                        text = stringResource(R.string.social_retry),
                        style = TextStyles.Text13.semiBold.blue
                    )
                }
            } else {
                val isLiked = comment.isLiked
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp)
                        .fillMaxWidth()
                        .height(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The status text comes from the UI model using the current context, so it can
                    // resolve string resources. It is shown for every non-failed status.
                    AppText(
                        text = comment.getTextStatus(LocalContext.current),
                        style = TextStyles.Text12.gray
                    )

                    // Like and reply are hidden until the post succeeds, so a pending comment
                    // shows only its status text.
                    if (postingStatus == PostingStatusEnum.SUCCESS) {
                        NormalAction(
                            isLiked = isLiked,
                            count = comment.likeCount,
                            onLike = onLike,
                            onReply = onReply
                        )
                    }
                }
            }
        }
    }

}

/**
 * Turns the comment's annotation list into one styled string. Entries tagged "link" become
 * clickable mentions, and all other entries are plain styled text appended in order. For example,
 * ("text", "Hi ") followed by ("link", "u1"), where u1 maps to the nickname "Ann", yields "Hi Ann"
 * with only "Ann" clickable.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun ContentComment(
    ui: SocialCommentUI,
    modifier: Modifier = Modifier,
    onClickProfile: (SocialProfile) -> Unit = {}
) {

    // Kept across recompositions and built again for another comment (rows are kept by place, so a
    // new comment can take an earlier one's row). The click lambdas capture onClickProfile from
    // the composition that built it.
    val annotatedText = remember(ui) {
        buildAnnotatedString {

            ui.contentAnnotations.forEach { ann ->
                if (ann.tag == "link") {
                    // The item of a link entry is a key into mentionName, not display text. If the
                    // key is unknown or the profile has no nickname, the whole segment is dropped
                    // and nothing is appended.
                    val profile = ui.mentionName[ann.item]
                    val nickname = profile?.nickname
                    if (profile != null && nickname != null) {
                        // The link reuses the key as its tag and sets every interaction style to
                        // null, so hovered, focused and pressed states look the same as the blue
                        // resting style.
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = ann.item,
                                styles = TextLinkStyles(
                                    TextStyles.Text15.blue.toSpanStyle(),
                                    hoveredStyle = null,
                                    focusedStyle = null,
                                    pressedStyle = null,
                                )
                            ) {
                                // The resolved profile is captured here, so a click hands over the
                                // mentioned profile, not the comment's creator.
                                onClickProfile(profile)
                            }
                        ) {
                            append(nickname)
                        }
                    }
                } else {
                    // Plain segments are appended exactly as given and do not need any lookup.
                    withStyle(TextStyles.Text15.toSpanStyle()) {
                        append(ann.item)
                    }
                }
            }
        }
    }

    // Spans cover every appended character with Text15 styles, so in practice the outer Text14
    // style only supplies the properties that those spans leave unset.
    AppText(
        modifier = modifier,
        text = annotatedText,
        style = TextStyles.Text14
    )
}

/**
 * This is a RowScope extension so it can use weight inside the footer row. The like and reply
 * labels stay on the left and the like count is pushed to the far end.
 */
@Composable
private fun RowScope.NormalAction(
    isLiked: Boolean,
    count: Int,
    onLike: () -> Unit = {},
    onReply: () -> Unit = {},
) {
    // The like label only changes colour with isLiked. Toggling is left to onLike and to whatever
    // updates the comment that is passed in.
    AppText(
        modifier = Modifier.noRippleClickable {
            onLike.invoke()
        },
        text = stringResource(R.string.social_like),
        style = TextStyles.Text12.semiBold.copy(
            color = if (isLiked) Colors.Primary500 else Colors.Neutral600
        )
    )
    AppText(
        modifier = Modifier.noRippleClickable {
            onReply.invoke()
        },
        text = stringResource(R.string.social_reply),
        style = TextStyles.Text12.semiBold.gray
    )
    // This takes up all the remaining width, so the count group sits at the end of the row. When
    // the count is hidden, the spacer just fills the empty space.
    Spacer(Modifier.weight(1f))

    // The counter and heart appear only for a positive count, so zero or negative counts show
    // nothing at all.
    if (count > 0) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = count.formatNoDecimal(),
                style = TextStyles.Text12.gray,
            )
            AppImage(
                modifier = Modifier.size(12.dp),
                resId = R.drawable.ic_social_heart_fill,
            )
        }
    }
}
