/*
 * Loads pages of posts awaiting advice from SocialService, twenty per page, and maps them to
 * SocialPostUI for the list. The sort, topic filter and time filter live in state flows. The page
 * loader reads their current values on each request, and any later change to one of them reloads
 * the list. onCreate starts the first load: moderators get it unfiltered, and other users get
 * their subscribed topics as the initial filter. Follow, like, remove, sensitive-content and
 * see-more actions go through PostActionHelper, which asks the controller to rebuild items after
 * it changes data.
 */
package com.evrovik.manasocial.advice_awaiting

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.date_converter.formatAsGMT
import com.galvoro.logger.appLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update

class AdviceAwaitingVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val dataMapper: DataMapper,
    internal val socialPref: SocialPref,
    internal val dataProvider: SocialDataProvider,
    private val actionCenter: SocialActionCenter,
) : BaseViewModel(application) {

    private val _sort = MutableStateFlow(
        value = PostTimeSortEnum.NEWEST_FIRST
    )
    internal val sort = _sort.asStateFlow()

    private val _filterTopic = MutableStateFlow<List<SocialTopic>>(
        value = listOf()
    )
    internal val filterTopic = _filterTopic.asStateFlow()

    private val _filterTime = MutableStateFlow(
        value = TimeFilterEnum.LAST_30_DAYS
    )
    internal val filterTime = _filterTime.asStateFlow()

    /**
     * The first lambda argument is ignored and page is passed as the offset. Filters are read when
     * each page is requested, so the reload in init keeps all loaded pages on the same filters.
     */
    private val pagination = EasyIdPagination<String?, SocialPostUI>(
        pageSize = 20,
        getKey = { it.originalItem.id },
    ) { _, page, pageSize ->
        val range = filterTime.value.getDateRange()
        val timeSort = _sort.value.code
        // Topics without an id are skipped, and an empty topic filter sends an empty list.
        val topicsId = ArrayList<String>().apply {
            filterTopic.value.forEach {
                it.id?.let { id -> add(id) }
            }
        }
        // Dates are formatted in GMT with a literal Z suffix, to seconds.
        val startDate = range?.startDate?.formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val endDate = range?.endDate?.formatAsGMT("yyyy-MM-dd'T'HH:mm:ss'Z'")
        socialService.getAdviceAwaitingPost(
            offset = page,
            pageSize = pageSize,
            sort = timeSort,
            startTime = startDate,
            endTime = endDate,
            topicIDs = topicsId
        ).transformS {
            it.toSocialPostUI(dataMapper)
        }
    }

    /**
     * onDataUpdated refers to paginationController, which is declared below. This works because
     * the lambda only runs later, after construction, when the helper reports a change.
     */
    private val postHelper = PostActionHelper(
        socialService = socialService,
        actionCenter = actionCenter,
        pagination = pagination,
        onDataUpdated = {
            paginationController.reBuildItem()
        }
    )

    internal val paginationController: PaginationController<SocialPostUI, SocialPostUI> = PaginationController(
        scope = viewModelScope,
        pagination = pagination,
        buildListItem = { it },
        onError = {
            showError(it)
            false
        },
    )

    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // All three flows are StateFlows with initial values, so the first combined
                // emission is that initial state. StateFlow also skips values equal to the current
                // one, so setting the same sort or filter again does not reload.
                combine(
                    _sort, _filterTopic, _filterTime
                ) { _, _, _ -> Unit }.drop(1).collect {
                    // Reload whenever the sort or a filter changes, skipping the initial value
                    paginationController.reload()
                }
            }
        }

        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                postHelper.subscribe()
            }
        }
    }

    fun onCreate() = execute {
        val profile = socialPref.currentProfile()
        if (profile?.hasModeratorRole == true) {
            paginationController.reload()
        } else {
            // If fetching topics fails, the error is logged and the result is treated like no
            // subscriptions, which falls back to an unfiltered reload.
            val subscribedTopics = try {
                socialService.getAllTopics().data
                    .filter { it.viewer?.isSubscribed == true }
            } catch (e: Exception) {
                appLogger.error("", e); null
            }
            if (subscribedTopics.isNullOrEmpty()) {
                paginationController.reload()
            } else {
                // This does not reload directly: the new topic list reaches the combine collector
                // in init, which reloads.
                onChangedFilterTopic(subscribedTopics)
            }
        }
        emit(Unit)
    }

    fun onChangeSort(newSort: PostTimeSortEnum) = _sort.update { newSort }

    fun onChangeTimeFilter(timeFilter: TimeFilterEnum) {
        // tryEmit on a MutableStateFlow always succeeds, so this behaves like setting value.
        _filterTime.tryEmit(timeFilter)
    }

    fun onChangedFilterTopic(topics: List<SocialTopic>) {
        _filterTopic.tryEmit(topics)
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

    fun onPostRemoved(postID: String) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            postHelper.removePost(postID)
        }
    }

    internal fun onChangeSensitiveContent(post: SocialPostUI) {
        postHelper.toggleSensitiveContent(post)
    }

    internal fun toggleSeeMore(post: SocialPostUI) {
        postHelper.toggleSeeMore(post)
    }
}
