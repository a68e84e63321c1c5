/*
 * Wraps accepting one pending post in a cold flow; the body sent is a default PostInTopic
 * differing only in isSensitive, read from the view model's marks when collected.
 */
package com.evrovik.manaforum.screens.topic

import com.evrovik.entities.forum.PostInTopic
import kotlinx.coroutines.flow.flow

internal class AcceptPostFlow(private val topic: PostInTopic, private val vm: PendingTopicVM) {
    fun create() = flow<Any> {
        val postId = topic.id
        val post = PostInTopic().copy(isSensitive = vm.sensitivePostIds.contains(postId))
        emit(vm.forumService.service.acceptPost(postId, post))
    }
}
