/*
 * Wraps rejecting a post in a cold flow that calls the service only when collected and emits its
 * reply.
 */
package com.evrovik.manaforum.screens.topic

import kotlinx.coroutines.flow.flow

internal class RejectPostFlow(private val vm: PendingTopicVM, private val postId: String?) {
    fun create() = flow<Any> { emit(vm.forumService.service.rejectPost(postId)) }
}
