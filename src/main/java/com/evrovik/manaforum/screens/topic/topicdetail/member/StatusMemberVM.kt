/*
 * Loads a forum's members page by page, gives each a rotating avatar colour and publishes them as
 * rows for a list. It can also ban or unban a member. The pagination lambda reads `forum` and
 * `showingBanned` each time it runs, so both must be set before the first page is loaded. Every
 * load or change ends by mapping the paged items to rows and posting them from a worker.
 */
package com.evrovik.manaforum.screens.topic.topicdetail.member

import com.galvoro.core.util.SchedulersFacade
import ai.dordevik.anurasdk.output.g10.w
import ai.dordevik.anurasdk.output.kw.d
import ai.dordevik.anurasdk.output.kw.j
import ai.dordevik.anurasdk.output.xx.b
import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.aFlow
import co.velvezo.coroutines.runOnWorker
import com.evrovik.entities.forum.TopicForum
import com.evrovik.manaforum.mvvm.SwipeViewModel
import com.evrovik.manaforum.service.ForumUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StatusMemberVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val forumService: ForumUseCase
) : SwipeViewModel(schedulersFacade, application) {

    val rowsLiveData = w()
    var forum: TopicForum? = null
    private val avatarColorPicker by lazy { b(getApplication<Application>()) }
    /**
     * Turns the item offset into a one-based page number: offset 40 with pageSize 20 requests page
     * 3, and offset 0 requests page 1.
     */
    val memberPagination: ai.dordevik.anurasdk.output.ra0.a<Int, d> = ai.dordevik.anurasdk.output.ra0.a(
        20,
        j()
    ) { _, offset, pageSize ->
        val membersResource = forumService.getMembers(
            forum?.id,
            offset / pageSize + 1,
            pageSize,
            false,
            showingBanned
        )
        membersResource.a.map { member ->
            // cycle through the avatar colours, starting over after the last one
            val picker = avatarColorPicker
            if (picker.b >= picker.a.size) {
                picker.b = 0
            }
            d(member, picker.a[picker.b++], false)
        }
    }
    /**
     * Both the pagination lambda and actionOnUser read this flag at call time, so it decides which
     * members are fetched and whether the action bans or unbans.
     */
    var showingBanned: Boolean = false

    /**
     * Uses postValue because the mapping runs on a worker thread rather than the main thread.
     */
    private fun buildRows() {
        runOnWorker {
            rowsLiveData.postValue(
                memberPagination.getItems().map {
                    ai.dordevik.anurasdk.output.q10.j(
                        0,
                        it,
                        it,
                        null
                    )
                }
            )
        }
    }

    /**
     * Before the network call returns, replaces the member's item with a copy whose third argument
     * is true and reposts the rows. This step does nothing if userId is not in itemMap.
     */
    fun actionOnUser(userId: Int?) {
        runOnWorker {
            memberPagination.itemMap.get(userId)?.let { row ->
                memberPagination.updateItem(
                    userId,
                    d(row.member, row.colorAvatar, true)
                )
                rowsLiveData.postValue(
                    memberPagination.getItems().map {
                        ai.dordevik.anurasdk.output.q10.j(
                            0,
                            it,
                            it,
                            null
                        )
                    }
                )
            }
        }
        aFlow {
            if (showingBanned)
                forumService.service.unbanUser(
                    forum?.id,
                    userId?.toString()
                )
            else
                forumService.service.banUser(
                    forum?.id,
                    userId?.toString()
                )
        }.onEach {
            // Once the ban or unban call emits, the member is removed from the shown list and the
            // rows are rebuilt.
            memberPagination.removeItem(userId)
            buildRows()
        }.launchIn(viewModelScope)
    }

    fun loadMoreMember() {
        memberPagination.loadMore()
            .onEach { buildRows() }
            .launchIn(viewModelScope)
    }

    /**
     * Reloads from the first page, using whatever value showingBanned holds at that moment.
     */
    fun getListMemberBanned() {
        aFlow {
            memberPagination.loadFirstPage()
        }.onEach {
            buildRows()
        }.launchIn(viewModelScope)
    }
}
