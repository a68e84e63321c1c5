/*
 * Retries a failed comment: marks a copy POSTING, swaps it into its parent's pagination by id,
 * rebuilds the list, then resends it.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.PostingStatusEnum
import com.evrovik.manasocial.ui_model.SocialCommentUI

suspend fun PostDetailVM.retryComment(retryCmt: SocialCommentUI) {
    val cmt = retryCmt.copy(postingStatus = PostingStatusEnum.POSTING)
    getOrCreatePagination(retryCmt.parentId).replaceItem(cmt.id, cmt)
    buildItemsCommentList()
    internalSendComment(cmt)
}
