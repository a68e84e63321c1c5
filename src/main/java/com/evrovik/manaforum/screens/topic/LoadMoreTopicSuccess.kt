/*
 * Reposts every topic held by the view model's paging helper.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.model.ForumTopic

internal fun loadMoreTopicSuccess(viewModel: ListTopicVM, topics: List<ForumTopic>) { ListTopicVM.publishTopics(viewModel) }
