/*
 * Loads member data for one topic. getMemberInfo chains three getTopicMembers calls for topicId
 * and posts each page's total count and members into LiveData that a screen can observe. topicId
 * must be assigned before the call, and the collection runs in viewModelScope, so it stops when
 * the ViewModel is cleared.
 */
package com.evrovik.manaforum.screens.topic.topicdetail

import com.galvoro.core.util.SchedulersFacade
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrovik.entities.forum.MemberInTopic
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.service.ForumUseCase
import com.galvoro.core.mvvm.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopicAboutVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumService: ForumUseCase
) : BaseViewModel(schedulersFacade, application) {

    val topicForum: MutableLiveData<TopicForum> = MutableLiveData()
    /**
     * Total from the third request, which passes neither recentOnly nor memberType; null when
     * pageInfo or its countInfo is null.
     */
    val topicMemberCount: MutableLiveData<Int?> = MutableLiveData()
    val recentMemberCount: MutableLiveData<Int?> = MutableLiveData()
    val allMemberCount = MutableLiveData<Int?>()

    /**
     * Holds only the first page, at most 10 members, from the memberType = 2 request.
     */
    val allMembers: MutableLiveData<List<MemberInTopic>> = MutableLiveData()
    val recentMembers: MutableLiveData<List<MemberInTopic>> = MutableLiveData()

    var topicId: String = ""

    // Runs three member requests in a row; each result is posted before the next request starts
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getMemberInfo() {
        flow {
            // An exception from any request ends the whole chain, so the fields of later steps
            // keep their previous values.
            val result = forumService.getTopicMembers(
                topicId,
                pageIndex = 0,
                pageSize = 10,
                recentOnly = true
            )
            emit(result)
        }.flatMapLatest { result ->
            recentMemberCount.postValue(result.pageInfo?.countInfo()?.total)
            // postValue can be called from any thread, so the count and list may reach observers
            // in separate updates.
            recentMembers.postValue(result.members)
            // Each upstream flow emits once, so flatMapLatest never cancels a running inner flow
            // and acts as a plain sequence.
            flow {
                val resultInner = forumService.getTopicMembers(
                    topicId,
                    pageIndex = 0,
                    pageSize = 10,
                    memberType = 2
                )
                emit(resultInner)
            }
        }.flatMapLatest { result ->
            allMemberCount.postValue(result.pageInfo?.countInfo()?.total)
            allMembers.postValue(result.members)

            flow {
                val resultInner = forumService.getTopicMembers(
                    topicId,
                    pageIndex = 0,
                    pageSize = 10
                )
                emit(resultInner)
            }
        }.onEach { result ->
            topicMemberCount.postValue(result.pageInfo?.countInfo()?.total)
        }.launchIn(viewModelScope)
    }
}
