/*
 * Backs a screen that shows one health topic and its posts. initWith stores the topic id, loads
 * the topic into a state flow and reloads the paged post list. Posts are fetched 20 at a time
 * using the topic id and the current sort code, mapped to UI items, and served through a
 * pagination controller that reports load errors via showError. Post actions go to a helper that
 * shares the same pagination object. Sort changes trigger reloads from init, and a topic switch
 * first emits a scroll-to-top event.
 */
package com.evrovik.manasocial.health_topics

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.ui_model.toggleSubscribe
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenterImpl
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class HealthTopicDetailVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val dataMapper: DataMapper,
    internal val dataProvider: SocialDataProvider,
    internal val actionCenter: SocialActionCenter
) : BaseViewModel(application) {

    /**
     * Assigned only in initWith; a null id skips the topic request but is still passed to the post
     * query.
     */
    internal var topicId: String? = null
        private set
    internal val playingState = PlayingStateCenterImpl()
    private val _sort = MutableStateFlow(PostSortEnum.NEW)
    internal val sort = _sort.asStateFlow()
    private val _event = MutableSharedFlow<TopicDetailEvent>()
    internal val event = _event.asSharedFlow()
    private val _topic = MutableStateFlow<SocialTopic?>(null)
    internal val topic = _topic.asStateFlow()


    /**
     * The loader reads topicId and _sort.value on every call, so a reload after either changes
     * fetches with the new values; items are keyed by the wrapped post's id.
     */
    private val pagination = EasyIdPagination<String?, SocialPostUI>(
        20,
        getKey = { it.originalItem.id }
    ) { nextPage, skip, limit ->
        socialService.getAllPostByTopic(topicId, skip, limit, sort = _sort.value.code)
            .transformS { it.toSocialPostUI(dataMapper) }
    }

    /**
     * Items pass through unchanged; on a load error the message is shown and the callback returns
     * false.
     */
    internal val paginationController =
        PaginationController<SocialPostUI, SocialPostUI>(viewModelScope, pagination, { it }, {
            showError(it)
            false
        })

    /**
     * Sharing the pagination object lets the helper edit the listed items, and the lambda it is
     * given rebuilds the controller's visible items.
     */
    private val postHelper =
        PostActionHelper(socialService, actionCenter, pagination) { paginationController.reBuildItem() }

    init {
        // Reload the posts whenever the sort changes, skipping the initial value
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                sort
                    .drop(1)
                    .collectLatest {
                        paginationController.reload()
                    }
            }
        }

        // Runs in its own coroutine on IO, tied to viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                postHelper.subscribe()
            }
        }
    }

    fun fetchTopicDetail(): Job = execute(
        flow = flow {
            // A null topicId skips the request and emits null, so doOnSucceed clears the topic.
            // A failed request is passed on as an error.
            val data = topicId?.let { socialService.getTopic(it).data }
            emit(data)
        },
        onSuccess = {
            _topic.tryEmit(it)
        },
        onError = null,
        showLoading = true
    )

    fun toggleInterestTopic() = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // The subscription flag is flipped locally before any request, and updateAndGet
            // returns the flipped topic; with no topic loaded nothing else happens.
            val toggled = _topic.updateAndGet {
                it?.toggleSubscribe()
            }
            toggled?.also { topic: SocialTopic ->
                async {
                    // The change event is sent before the network call, and the call follows the
                    // new flag: subscribed calls subscribeTopic, otherwise unSubscribeTopic.
                    actionCenter.sendEvent(EventChanged.SubscribeTopicEvent(topic))
                    if (topic.isSubscribed) {
                        socialService.subscribeTopic(topic.id)
                    } else {
                        socialService.unSubscribeTopic(topic.id)
                    }
                }.start()
            }
        }
    }

    /**
     * topicId must be set first because both the topic fetch and the page loader read it.
     */
    fun initWith(socialTopic: String?) {
        topicId = socialTopic
        fetchTopicDetail()
        paginationController.reload()
    }

    fun onChangeSort(newSort: PostSortEnum) {
        // StateFlow drops equal values, so choosing the sort already selected triggers no reload.
        _sort.update {
            newSort
        }
    }

    fun onChangedTopic(socialTopic: SocialTopic?) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // The same id, including null to null, is ignored. Otherwise ScrollTop is emitted,
            // which suspends until current collectors receive it, and the new topic loads after a
            // 300 ms pause.
            if (topicId == socialTopic?.id) return@withContext
            _event.emit(TopicDetailEvent.ScrollTop)
            delay(300)
            initWith(socialTopic?.id)
        }
    }

    /**
     * Helper calls that may touch the network run on IO under the shared error handler.
     */
    fun onPostRemoved(postId: String) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            postHelper.removePost(postId)
        }
    }

    internal fun followCreator(post: SocialPostUI) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            postHelper.toggleFollowCreator(post.creator)
        }
    }

    internal fun likePost(post: SocialPostUI) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            postHelper.toggleLikePost(post)
        }
    }

    /**
     * Runs on the caller's thread with no coroutine, unlike the like, follow and remove actions.
     */
    internal fun toggleSeeMore(post: SocialPostUI) {
        postHelper.toggleSeeMore(post)
    }

    internal fun onChangeSensitiveContent(post: SocialPostUI) {
        postHelper.toggleSensitiveContent(post)
    }
}
