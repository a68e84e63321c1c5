/*
 * Holds the forum topic whose members this view model serves; the field stays null until a caller
 * assigns it.
 */
package com.evrovik.manaforum.screens.topic.topicdetail.member

import com.galvoro.core.util.SchedulersFacade
import android.app.Application

import com.evrovik.entities.forum.TopicForum
import com.galvoro.core.mvvm.BaseViewModel

class ListMemberVM(
    dependencies: SchedulersFacade,
    app: Application
) : BaseViewModel(dependencies, app) {
    var topicForum: TopicForum? = null
}
