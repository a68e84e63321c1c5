/*
 * Loads forum topics through a paging helper of 20 and publishes them as topic items. getListTopic
 * runs topicPagerFlow, which refreshes the helper, then publishTopics wraps each loaded topic in a
 * TopicItem and posts the list to topicItems. The helper turns an offset into a 1-based page, so
 * offset 40 with limit 20 requests page 3.
 */
package com.evrovik.manaforum.screens.topic

import ai.dordevik.anurasdk.output.adapter.TopicItem
import ai.dordevik.anurasdk.output.model.ForumTopic
import ai.dordevik.anurasdk.output.pagination.PaginationHelper
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.topic.TopicKeyProvider
import ai.dordevik.anurasdk.output.viewmodel.PostableLiveData

import android.app.Application

import com.evrovik.manaforum.mvvm.SwipeViewModel
import com.evrovik.manaforum.service.ForumUseCase

class ListTopicVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumUseCase
): SwipeViewModel(schedulersFacade, application) {

    // Pages are 1-based; the offset is converted to a page number.
    val listTopicPaging: PaginationHelper<String, ForumTopic> = PaginationHelper(
        20,
        TopicKeyProvider()
    ) { _, offset, limit -> forumService.getTopicList((offset / limit) + 1, limit) }

    val topicItems = PostableLiveData<List<TopicItem>>()

    fun getListTopic(isLoadMore: Boolean) {
        enabled = false
        // A first load leaves busy false; only load-more sets it.
        busy = isLoadMore
        launchFlow(
            topicPagerFlow(this), { publishTopics(this) },
            isLoadMore = isLoadMore
        )
    }

    companion object {
        /**
         * Maps every topic the helper holds, not only the newest page.
         */
        fun publishTopics(vm: ListTopicVM) = vm.topicItems.postValue(
            vm.listTopicPaging.items().map { TopicItem(0, it, it, null) }
        )
    }
}
