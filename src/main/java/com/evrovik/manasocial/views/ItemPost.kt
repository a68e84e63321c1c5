/*
 * Draws one social post as a column of header, moderation note, collapsible text, media, embedded
 * repost, topics, action counts and moderation buttons. ItemPost picks the parts to show from its
 * flags and the post's fields, then hands the work to PostHeader, PostMedia and PostActions.
 * Nothing here changes the post: each tap becomes a PostInteraction passed to onInteraction, and
 * the caller updates the post, which redraws it. A repost calls ItemPost again for the inner post
 * with the outer id as rootPostId, so events from inside carry their parent. The only local state
 * is whether the text overflowed its collapsed height.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.canFollow
import com.evrovik.manasocial.ui_model.socialPreviewRatio
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppButtonGray
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors

/**
 * Lines a collapsed post shows; used both as maxLines and as the hard-line-break threshold for the
 * see-more link.
 */
private const val COLLAPSED_LINES = 5

/** The frame of a post shown inside another (a repost, or the post being reposted). */
fun Modifier.repostStyle(enable: Boolean): Modifier =
    if (enable) this.border(1.dp, Colors.Neutral300, RoundedCornerShape(8.dp)).clip(RoundedCornerShape(8.dp))
    else this

/**
 * One post of the social lists: header, text, media, topics, counts and actions. Every tap goes out as a
 * [PostInteraction]; the flags choose which parts show for the list it sits in (feed, profile, moderation,
 * my pending posts, posts awaiting advice).
 */
@Composable
fun ItemPost(
    post: SocialPostUI,
    modifier: Modifier = Modifier,
    playingState: PlayingStateCenter? = null,
    topHeaderEnable: Boolean = true,
    showFullContent: Boolean = false,
    showControl: Boolean = false,
    enableClick: Boolean = true,
    enableShare: Boolean = true,
    enableComment: Boolean = true,
    enableReaction: Boolean = true,
    isPending: Boolean = false,
    isShowReason: Boolean = false,
    isShowAppKeep: Boolean = false,
    isShowEdit: Boolean = false,
    isShowDelete: Boolean = true,
    autoAdvice: Boolean = false,
    rootPostId: String? = null,
    onInteraction: (PostInteraction) -> Unit = {},
) {
    // The tap handler comes before padding, so the padded edges also open the post, while inner
    // clickables take their own taps first. With autoAdvice the open is marked forComment, the
    // same event the comment button sends.
    Column(
        modifier = modifier
            .background(Colors.White)
            .noRippleClickable { if (enableClick) onInteraction(PostInteraction.ClickItem(post, forComment = autoAdvice)) }
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The header shows the more button only when isShowDelete is true.
        if (topHeaderEnable) PostHeader(post, isShowDelete, onInteraction)
        // Rejected feedback wins over the AI-detected tag; when both are null nothing is drawn.
        if (isShowReason || isPending) {
            (post.rejectedFeedback ?: post.aiDetectedTag)?.let {
                AppText(text = it, style = TextStyles.Text13.gray, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        // Null or blank text skips both the text and its see-more link.
        post.contentText?.takeIf { it.isNotBlank() }?.let { text ->
            val collapsed = post.isCollapsedText && !showFullContent
            // A long paragraph can wrap past the collapsed lines without a line break: the layout tells.
            var overflows by remember(text) { mutableStateOf(false) }
            AppText(
                text = text,
                style = TextStyles.Text15,
                maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { overflows = it.hasVisualOverflow },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // Either check shows the link: the line count catches seven newline-separated lines
            // even before the first layout, while overflows catches one long paragraph that
            // lines() counts as 1. When showFullContent is set or isCollapsedText is false,
            // collapsed is false and the link goes away.
            if (collapsed && (overflows || text.lines().size > COLLAPSED_LINES)) {
                // The toggle carries rootPostId, so a see-more inside an embedded repost also
                // names its outer post.
                AppText(
                    text = stringResource(R.string.social_see_more),
                    style = TextStyles.Text15.semiBold.blue,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .noRippleClickable { onInteraction(PostInteraction.ToggleSeeMore(post, rootPostId)) }
                )
            }
        }
        // Draws nothing when the post has neither an image nor a preview card.
        PostMedia(post, showControl, rootPostId, onInteraction)
        // A removed original takes precedence over the repost; a post with neither draws no embed.
        when {
            post.isOriginalPostRemoved -> AppText(
                text = stringResource(R.string.social_post_removed),
                style = TextStyles.Text14.gray,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().repostStyle(true).padding(12.dp)
            )
            // The embedded post hides its action row but keeps the other defaults, so its header,
            // more button and tap-to-open still work. Its events go to the same onInteraction with
            // rootPostId set to this post.
            post.repost != null -> ItemPost(
                post = post.repost,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().repostStyle(true),
                enableShare = false, enableComment = false, enableReaction = false,
                rootPostId = post.id,
                onInteraction = onInteraction
            )
        }
        // Null or empty topics draw no row; a topic with a null name shows as a bare #.
        post.topics?.takeIf { it.isNotEmpty() }?.let { topics ->
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                topics.forEach { topic ->
                    AppText(
                        text = "#${topic.name.orEmpty()}",
                        style = TextStyles.Text13.blue,
                        modifier = Modifier.noRippleClickable { onInteraction(PostInteraction.ViewTopic(post, topic)) }
                    )
                }
            }
        }
        // The action row is left out entirely when all three actions are disabled, as in an
        // embedded repost.
        if (enableReaction || enableComment || enableShare) PostActions(post, enableReaction, enableComment, enableShare, onInteraction)
        // isShowAppKeep gives reject plus approve; isShowEdit alone gives a single re-approve
        // button, and with both flags set the approve label wins.
        if (isShowAppKeep || isShowEdit) {
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (isShowAppKeep) {
                    AppButtonGray(text = stringResource(R.string.social_reject), modifier = Modifier.weight(1f)) {
                        onInteraction(PostInteraction.ApproveOrRejectPost(post, isApprove = false))
                    }
                }
                // Each button takes weight 1f, so two buttons split the row and a lone re-approve
                // fills it.
                AppButtonBlue(
                    text = stringResource(if (isShowAppKeep) R.string.social_approve else R.string.social_re_approve),
                    modifier = Modifier.weight(1f)
                ) { onInteraction(PostInteraction.ApproveOrRejectPost(post, isApprove = true)) }
            }
        }
    }
}

@Composable
private fun PostHeader(post: SocialPostUI, showMore: Boolean, onInteraction: (PostInteraction) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is clipped to a 44 dp circle, and a tap on it sends ClickProfile.
        AppImage(
            resId = R.drawable.ic_social_avatar_holder,
            url = post.creator?.avatar?.previewOrOriginalPath(),
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .noRippleClickable { onInteraction(PostInteraction.ClickProfile(post)) }
        )
        Column(modifier = Modifier.weight(1f)) {
            AppText(text = post.creator?.nickname, style = TextStyles.Text15.semiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            AppText(text = post.timeAgoText, style = TextStyles.Text13.gray)
        }
        // Others' expert and provider posts can be followed from here; showQuickUnFollow keeps the button
        // after a follow so it can be undone.
        QuickFollowAction(post.creator, post.showQuickUnFollow, canQuickFollow = !post.isMyPost) {
            onInteraction(PostInteraction.ClickFollow(post))
        }
        if (showMore) {
            Image(
                painter = painterResource(R.drawable.ic_social_more_hor),
                contentDescription = null,
                modifier = Modifier.size(24.dp).noRippleClickable { onInteraction(PostInteraction.MoreActionPost(post)) }
            )
        }
    }
}

/** Follow (or, with showQuickUnFollow, following) label beside a creator's name; posts and comments share it. */
@Composable
fun QuickFollowAction(
    profile: SocialProfile?,
    showQuickUnFollow: Boolean,
    canQuickFollow: Boolean,
    onQuickFollow: () -> Unit,
) {
    // Worked cases: a profile not yet followed shows Follow. A followed one shows Following only
    // while showQuickUnFollow is true, and otherwise shows nothing. Own content (canQuickFollow
    // false), a null profile, or one whose canFollow() returns false shows no label.
    if (canQuickFollow && profile != null && profile.canFollow() && (!profile.isFollowing || showQuickUnFollow)) {
        AppText(
            text = stringResource(if (profile.isFollowing) R.string.social_following else R.string.social_follow),
            style = TextStyles.Text14.semiBold.blue,
            modifier = Modifier.noRippleClickable { onQuickFollow() }
        )
    }
}

/**
 * Media order: an image first, then an inline YouTube player when showControl is on and the
 * preview has a video id, otherwise the preview's title in a framed box.
 */
@Composable
private fun PostMedia(post: SocialPostUI, showControl: Boolean, rootPostId: String?, onInteraction: (PostInteraction) -> Unit) {
    val image = post.image
    val preview = post.previewCard
    if (image == null && preview == null) return
    // The Box lets the sensitive cover take the media's size through matchParentSize.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        when {
            image != null -> AppImage(
                resId = R.drawable.ic_social_create_post_img,
                url = image.previewOrOriginalPath(),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(image.socialPreviewRatio())
                    .clip(RoundedCornerShape(8.dp))
                    .noRippleClickable { onInteraction(PostInteraction.ViewImage(post)) }
            )
            // The non-null assertions rest on this condition, since a non-empty videoId implies a
            // non-null preview. Full-screen changes go out as ToggleYtbFullScreen, with null on
            // exit.
            showControl && !preview?.videoId.isNullOrEmpty() -> YoutubeCompose(
                videoId = preview!!.videoId!!,
                key = post.id,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                onEnterFullscreen = { onInteraction(PostInteraction.ToggleYtbFullScreen(post, it)) },
                onExitFullscreen = { onInteraction(PostInteraction.ToggleYtbFullScreen(post, null)) }
            )
            else -> AppText(
                text = preview?.title,
                style = TextStyles.Text14.semiBold,
                modifier = Modifier.fillMaxWidth().repostStyle(true).padding(12.dp)
            )
        }
        // Sensitive media stays covered until the reader chooses to see it.
        if (post.hasSensitiveContent && !post.showSensitiveContent) {
            // The cover sits over the media and takes its taps, so ViewImage is not sent until
            // ChangeSensitive has been handled and showSensitiveContent is true.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Colors.Neutral300, RoundedCornerShape(8.dp))
                    .noRippleClickable { onInteraction(PostInteraction.ChangeSensitive(post, rootPostId)) },
                contentAlignment = Alignment.Center
            ) {
                AppText(text = stringResource(R.string.social_view_sensitive_content), style = TextStyles.Text14.semiBold)
            }
        }
    }
}

@Composable
private fun PostActions(
    post: SocialPostUI,
    enableReaction: Boolean,
    enableComment: Boolean,
    enableShare: Boolean,
    onInteraction: (PostInteraction) -> Unit
) {
    val count = post.actionCount
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (enableReaction) {
            PostAction(
                if (count.isLiked) R.drawable.ic_social_heart_fill else R.drawable.ic_social_heart,
                count.reactionCount
            ) { onInteraction(PostInteraction.Like(post)) }
        }
        if (enableComment) {
            // The comment button sends the same ClickItem as a post tap, always with forComment
            // true.
            PostAction(R.drawable.ic_social_comment_blue, count.replyCount) {
                onInteraction(PostInteraction.ClickItem(post, forComment = true))
            }
        }
        // The share flag gates both repost and send; send has no count.
        if (enableShare) {
            PostAction(R.drawable.ic_social_reply, count.repostCount) { onInteraction(PostInteraction.Repost(post)) }
            PostAction(R.drawable.ic_social_send, null) { onInteraction(PostInteraction.Share(post)) }
        }
    }
}

@Composable
private fun PostAction(icon: Int, count: Int?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.noRippleClickable(onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        // A null or zero count shows only the icon.
        if (count != null && count > 0) AppText(text = count.toString(), style = TextStyles.Text13.gray)
    }
}
