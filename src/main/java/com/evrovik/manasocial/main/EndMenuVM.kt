/*
 * Backs the end-side drawer menu by holding the current user's followed users and followed topics
 * as state flows. initWith must run first, because wholeVM is lateinit and the profile id is read
 * through it. On a fresh start, initWith collects the current user and fetches both lists whenever
 * a non-null user arrives. Action-center events only mark a list dirty, and each fetch returns at
 * once unless its flag is set, so a reload happens only after a relevant event. User followings go
 * through a paged loader whose data list is copied into the flow.
 */
package com.evrovik.manasocial.main

import android.app.Application
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.withMain
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EndMenuVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val actionCenter: SocialActionCenter
): BaseViewModel(application) {

    /**
     * Set by initWith; any fetch or drawer action before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wholeVM: SocialMainWholeVM
    /**
     * Recomputed on every access, so each request uses the user current at that moment, or null
     * when there is none.
     */
    private val myProfileId
        get() = wholeVM.getCurrentUser().value?.id

    // init flags
    private val _usersFollowing = MutableStateFlow<ImmutableList<SocialProfile>>(persistentListOf())
    internal val usersFollowing = _usersFollowing.asStateFlow()
    /**
     * Starts true so the first fetch loads; it is written by the event collector and by fetch
     * coroutines.
     */
    @Volatile
    private var isDirtyFollowingList = true
    private val _topicsFollowing = MutableStateFlow<ImmutableList<SocialTopic>>(persistentListOf())
    internal val topicsFollowing = _topicsFollowing.asStateFlow()
    private var isDirtyTopicList = true

    //start observing actionCenter
    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO){
                // handleEvent only flips a flag and never fetches, so changes show up on the next
                // fetch call.
                actionCenter.eventChanged.collectLatest { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: EventChanged) {
        when(event){
            is EventChanged.FollowingEvent -> {
                isDirtyFollowingList = true
            }
            is EventChanged.SubscribeTopicEvent -> {
                isDirtyTopicList = true
            }
            else -> {}
        }
    }

    /**
     * Offsets become 1-based page numbers: offset 0 gives page 1, and offset 1000 with page size
     * 1000 gives page 2.
     */
    private val userFollowingPagination: EasyIdPagination<String?, SocialProfile> =
        EasyIdPagination(
            pageSize = 1000,
            getKey = { it.id }) { _, offset, pageSize ->
            socialService.getAllUserFollowings(myProfileId, offset / pageSize + 1, pageSize)
        }

    /**
     * The drawer is closed on the main thread, then the event goes to wholeVM after a 250 ms
     * pause.
     */
    fun actionAfterDrawerClosed(event: SocialDrawerEvent) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO){
            withMain {
                wholeVM.closeDrawer(Gravity.END)
            }
            delay(250)
            wholeVM.triggerMain(event)
        }
    }

    /*---- users ----*/
    fun loadMoreUserFollowing() {
        // Paging only continues after callFromStart has run once; a null next-page call means
        // there is nothing to request.
        if(!userFollowingPagination.everLoaded()) return
        userFollowingPagination.callNextPage()?.run { execute(this, onSuccess = {
            buildItemUserFollowing()
        }) }
    }

    fun buildItemUserFollowing(){
        // Emits a snapshot copy; tryEmit on a MutableStateFlow never fails.
        _usersFollowing.tryEmit(userFollowingPagination.dataList.toImmutableList())
    }

    // begin fetch following when logged
    fun initWith(mainWholeVM: SocialMainWholeVM, savedInstanceState: Bundle?) {
        this.wholeVM = mainWholeVM

        // After recreation, no user collection starts, so the lists load only when a fetch is
        // called directly.
        if(savedInstanceState != null) return

        viewModelScope.launch(coreErrorHandler){
            withContext(Dispatchers.IO){
                // This collect lasts as long as viewModelScope, so every non-null user emission
                // calls fetchFollowing again.
                wholeVM.getCurrentUser().collect { user ->
                    if (user != null) {
                        fetchFollowing()
                    }
                }
            }
        }
    }
    internal fun fetchFollowing() {
        fetchUsersFollowing()
        fetchTopicFollowing()
    }

    fun fetchUsersFollowing() = viewModelScope.launch(coreErrorHandler){
        withContext(Dispatchers.IO){
            // The dirty flag is cleared before a load starts and restored if it throws, so a failed
            // fetch leaves it true and the next call retries.
            if(!isDirtyFollowingList) return@withContext
            isDirtyFollowingList = false
            try {
                userFollowingPagination.callFromStart()
                buildItemUserFollowing()
            } catch (e: Throwable) {
                isDirtyFollowingList = true
                throw e
            }
        }
    }

    fun fetchTopicFollowing() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // The flag is cleared only after the emit, so a throwing request leaves it set and the
            // next call retries.
            if (!isDirtyTopicList) return@withContext
            _topicsFollowing.tryEmit(
                socialService.getAllTopicFollowings(myProfileId).data.toImmutableList()
            )
            isDirtyTopicList = false
        }
    }
}
