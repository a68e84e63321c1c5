/*
 * Reposts the view model's currently paged topics as topic items.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.model.ForumTopic

internal fun topicActionSuccess(viewModel: ListTopicVM, topics: List<ForumTopic>) { ListTopicVM.publishTopics(viewModel) }
