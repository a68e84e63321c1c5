/*
 * Emits the creator's mention tag and name (empty if null), then records the comment as the reply
 * target.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI

suspend fun PostDetailVM.sendReplyMention(comment: SocialCommentUI) {
    val tag = "<@${comment.creatorId}>"
    _mention.emit(Pair(tag, comment.creatorName.orEmpty()))
    commentToReply.value = comment
}
