/*
 * Loads forum topics page by page into topicList and flags the entry that matches selectedTopic.
 * fetchData and loadMore both request the next page, and each emission rebuilds the whole list
 * loaded so far, so a change to selectedTopic shows only after the next load.
 */
package com.evrovik.manaforum.screens.createpostbs

import ai.dordevik.anurasdk.output.aw.t0
import ai.dordevik.anurasdk.output.bw.p
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.nw.b0
import ai.dordevik.anurasdk.output.q10.j
import ai.dordevik.anurasdk.output.ra0.a
import android.app.Application
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel
import kotlinx.coroutines.flow.onEach

class ChooseTopicBSVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val useCase: ForumUseCase,
) : BaseViewModel(schedulersFacade, application) {


    /**
     * The page comes from the count already loaded: with 20 loaded and a page size of 10, page 20
     * / 10 + 1 = 3 is requested.
     */
    val _listTopicPagination = a<String, b0>(
        10,
        p()
    ) { items, totalItems, pageSize ->
        // Pages are numbered from 1
        useCase.getTopics(totalItems / pageSize + 1, pageSize)
    }

    val topicList = w()

    /**
     * Matching uses ids with safe calls, so while this is null any item whose c or id is null is
     * flagged too.
     */
    var selectedTopic: TopicForum? = null

    fun fetchData() = aFlow {
        _listTopicPagination.loadMoreItems()
    }.onEach {
        markSelectedTopics()
    }

    fun loadMore() = aFlow {
        _listTopicPagination.loadMoreItems()
    }.onEach {
        markSelectedTopics()
    }

    private fun markSelectedTopics() {
        topicList.postValue(
            _listTopicPagination.f().map {
                j(
                    0,
                    it.c,
                    t0(
                        it,
                        it.c?.id == selectedTopic?.id
                    ),
                    null
                )
            }
        )
    }

}
