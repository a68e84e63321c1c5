/*
 * Deletes the comment on the server, drops it from the paginated list, then updates the topic with
 * one fewer comment and emits that copy.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import ai.dordevik.anurasdk.output.flow.Emitter

private class PostDetailVMRemoveCommentInlinedAFlow1(
    private val viewModel: PostDetailVM,
    private val postId: String,
    private val topic: PostInTopic
) {
    suspend operator fun invoke(collector: Emitter<PostInTopic>) {
        viewModel.forumService.deletePost(postId)
        viewModel.paginationHelper().removeItem(postId)
        // A null count is treated as 0, for example 5 becomes 4 and null becomes -1.
        val newCommentCount = (topic.commentCount ?: 0) - 1

        // The comment count never drops below zero
        val updatedPostInTopic = topic.copy(commentCount = newCommentCount.coerceAtLeast(0))
        viewModel.updateTopic(updatedPostInTopic)

        collector.emit(updatedPostInTopic)
    }
}
