/*
 * Holds the state that every helper class in this package reaches through the view model it is
 * given. forumService answers the requests, and modTopicLiveData and topicListLiveData receive the
 * posted results. The paging loader turns each item offset into a page number with offset / limit
 * + 1, so with a limit of 20, offset 0 asks for page 1 and offset 40 for page 3.
 */
package com.evrovik.manaforum.screens

import ai.dordevik.anurasdk.output.a10.i
import ai.dordevik.anurasdk.output.aw.i0
import ai.dordevik.anurasdk.output.c10.f
import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.ra0.a
import android.app.Application
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel

class ForumOnBoardingVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val forumService: ForumUseCase,
    val intentProvider: i,
) : BaseViewModel(schedulersFacade, application) {
    val modTopicLiveData: f<Boolean> = f()
    var submitting: Boolean = false
    val topicListLiveData: f<List<TopicForum>> = f()

    // The item offset is turned into a 1-based page number for the request.
    val _listTopicPaging: a<String, TopicForum> = a(20, i0(0)) { _, offset, limit ->
        forumService.service.getListTopic(null, offset / limit + 1, limit).a
    }

}
