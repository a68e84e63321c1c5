/*
 * Deletes a comment through a cold flow that does nothing until it is collected. It updates the
 * local lists first, then sends the delete request, and emits its result or null.
 */
package com.evrovik.manasocial.post_details

import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.galvoro.logger.appLogger

internal class DeleteCommentFlow(
    private val vm: PostDetailVM,
    private val comment: SocialCommentUI
) {
    fun flow() = kotlinx.coroutines.flow.flow {
        val pagination = vm.getOrCreatePagination(comment.parentId)
        pagination.removeItem(comment.id)
        // Only replies have a parent id, and only a reply lowers its parent's reply count.
        comment.parentId?.let { vm.updateReplyCount(it, false) }
        vm.buildItemsCommentList()
        val result = try {
            vm.socialService.deletePost(comment.originalItem?.id)
        } catch (e: Exception) {
            // An exception is logged and emitted as null rather than thrown to the collector.
            appLogger.error("", e)
            null
        }
        emit(result)
    }
}
