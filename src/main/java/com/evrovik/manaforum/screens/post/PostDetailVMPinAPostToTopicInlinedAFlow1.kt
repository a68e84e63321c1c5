/*
 * Pins the given post to the topic zone through the forum service. It then rebinds and publishes
 * the returned post, sets the pinned flag and emits Unit.
 */
package com.evrovik.manaforum.screens.post

import com.evrovik.entities.forum.PostInTopic
import com.evrovik.entities.forum.ZoneAPost
import ai.dordevik.anurasdk.output.flow.Emitter
import ai.dordevik.anurasdk.output.request.PinPostRequest

private class PostDetailVMPinAPostToTopicInlinedAFlow1(
    private val viewModel: PostDetailVM,
    private val topic: PostInTopic
) {
    suspend operator fun invoke(collector: Emitter<Unit>) {
        val postId = topic.id
        val param = PinPostRequest(ZoneAPost.TOPIC.value)

        val postNewsResult = viewModel.forumService.pinAPost(postId, param)
        // The response data must be a non-null PostInTopic, or this cast throws.
        val updatedPostInTopic = postNewsResult.data as PostInTopic
        viewModel.bindPost(updatedPostInTopic)
        viewModel.postLiveData.postValue(updatedPostInTopic)
        viewModel.isPinned = true
        // Unit is emitted only after the view model state has been updated.
        collector.emit(Unit)
    }
}
