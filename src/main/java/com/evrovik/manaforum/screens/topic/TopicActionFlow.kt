package com.evrovik.manaforum.screens.topic

// Leaves or joins the topic and emits the service result.
internal fun topicActionFlow(isLeave: Boolean, viewModel: ListTopicVM, topicId: String) = aFlow {
    // Only one of leave or join runs, and its result is emitted unchanged.
    emit(
        if (isLeave) viewModel.forumService.service.leaveTopic(topicId)
        else viewModel.forumService.service.joinTopic(topicId)
    )
}
