/*
 * Flips a comment's like state locally and rebuilds the list first, then sends the matching
 * reaction request and emits its response, or null when it throws.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.galvoro.logger.appLogger
import kotlinx.coroutines.flow.flow

fun PostDetailVM.onClickLikeFlow(comment: SocialCommentUI) = flow {
    // Show the toggled like state before the request is sent
    val p = getOrCreatePagination(comment.parentId)
    val like = comment.likeCount
    // A liked comment with 3 likes drops to 2, and an unliked one with 0 rises to 1; the floor
    // stops the count going negative.
    val newLikeCount = (like + if (comment.isLiked) -1 else 1).coerceAtLeast(0)
    p.replaceItem(
        key = comment.id,
        item = comment.copy(
            isLiked = !comment.isLiked,
            likeCount = newLikeCount
        )
    )
    buildItemsCommentList()

    val reactionResponse = try {
        // This reads the state from before the toggle, because comment is still the unchanged
        // object.
        if (comment.isLiked) {
            socialService.removeReactionPost(comment.id)
        } else {
            socialService.reactionPost(comment.id)
        }
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }
    emit(reactionResponse)
}
