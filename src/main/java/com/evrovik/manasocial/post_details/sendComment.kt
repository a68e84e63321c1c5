/*
 * Posts a comment or reply by choosing the target list, clearing the reply target, adding a local
 * comment, rebuilding the list and then sending it.
 */
package com.evrovik.manasocial.post_details

import co.velvezo.coroutines.withMain

suspend fun PostDetailVM.sendComment(content: String) {
    val replyCmt = commentToReply.value

    val isReply = replyCmt != null

    //получить listId
    val receiverId: String
    (if (replyCmt == null) postId
    else {
        // A reply to a top-level comment goes under that comment, while a reply to a nested reply
        // joins that reply's parent list.
        if (replyCmt.parentId == postId) replyCmt.id
        else replyCmt.parentId
    })
        .let { receiverId = it!! }

    //сбросить ответ в главном потоке
    withMain { commentToReply.value = null }
    val local = buildLocalComment(content, _profile.value, receiverId, replyCmt)

    if (isReply) {
        getOrCreatePagination(receiverId).addItem(local)
        updateReplyCount(receiverId, true)
    } else getOrCreatePagination(receiverId).addItemToFirst(local)

    buildItemsCommentList(local)
    internalSendComment(local)
}
