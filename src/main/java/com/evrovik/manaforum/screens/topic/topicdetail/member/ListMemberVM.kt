package com.evrovik.manaforum.screens.topic.topicdetail.member

import ai.dordevik.anurasdk.output.c20.d0

import android.app.Application

import com.evrovik.entities.forum.TopicForum
import com.galvoro.core.mvvm.BaseViewModel

class ListMemberVM(
    dependencies: d0,
    app: Application
) : BaseViewModel(dependencies, app) {
    /**
     * Starts null; callers must set it before reading and must handle null.
     */
    var topicForum: TopicForum? = null
}
