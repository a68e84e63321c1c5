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

class CommentItemView(
    val onClickViewMoreCmt: (comment: SocialCommentUI) -> Unit = {},
    val onClickLike: (comment: SocialCommentUI) -> Unit = {},
    val onClickReply: (comment: SocialCommentUI) -> Unit = {},
    val onClickRetry: (comment: SocialCommentUI) -> Unit = {},
    val onClickAction: (comment: SocialCommentUI) -> Unit = {},
    val onClickProfile: (comment: SocialProfile) -> Unit = {},
    val onClickFollow: (comment: SocialProfile) -> Unit = {}
) {
    @Composable
    fun Comment(ui: SocialCommentUI, modifier: Modifier = Modifier) {
        // Each callback is bound to this comment, and follow targets its creator. onClickProfile
        // is passed through unbound because it already receives a profile.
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

    // Placeholder rows carry no data, so the parameter is Unit.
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

    // Replies are indented 48dp. Keep this matched with the reply shimmer (type 4).
    @ItemType(itemType = 3)
    @Composable
    fun ItemSubCommentDetail(comment: SocialCommentUI) {
        Comment(comment, modifier = Modifier.padding(start = 48.dp))
    }

    // Calls the overload that takes parent and onClick, not this method. A tap reports the parent
    // comment rather than the view-more object.
    @ItemType(itemType = 2)
    @Composable
    fun ItemViewMoreComment(data: ViewMoreCommentObj) =
        ItemViewMoreComment(
            parent = data, onClick = { onClickViewMoreCmt(data.parentComment) }
        )
}
