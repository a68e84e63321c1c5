package com.evrovik.manaforum.screens.topic

// Reloads the topic pages and emits the loaded items.
internal fun topicPagerFlow(viewModel: ListTopicVM) = aFlow { emit(viewModel.listTopicPaging.refresh()) }
