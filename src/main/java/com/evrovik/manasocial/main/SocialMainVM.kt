/*
 * Runs the social home feed screen. Posts are fetched from socialService twenty at a time, keyed
 * by post id and mapped to SocialPostUI. A PaginationController in viewModelScope drives that
 * paging and rebuilds rows after local changes. PostActionHelper shares the same pagination for
 * likes, follows and removals. A refresh can show the onboarding guide once, when the onboarding
 * status reaches SELECTED_HEALTH_TOPIC. Construction starts the profile check, while onCreate runs
 * its setup work only when no saved state is passed.
 */
package com.evrovik.manasocial.main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.manasocial.enums.OnboardingStatusEnum
import com.evrovik.entities.manasocial.requests.UpdateProfileParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.onboarding.WelcomeSocialVM
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenterImpl
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationLoadingState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SocialMainVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    internal val dataMapper: DataMapper,
    internal val dataProvider: SocialDataProvider,
    internal val actionCenter: SocialActionCenter,
) : BaseViewModel(application) {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event sent with no collector is lost.
     */
    internal val _event = MutableSharedFlow<MainEvent>()
    internal val event: SharedFlow<MainEvent> = _event.asSharedFlow()

    /**
     * Null until a value is emitted; checkShowOnbGuide reads only the second element.
     */
    internal val _onbStatus: MutableStateFlow<Pair<Boolean, OnboardingStatusEnum?>?> = MutableStateFlow(
        null)
    internal val onbStatus = _onbStatus.asStateFlow()

    /**
     * Starts as SUCCESS, so a screen restored from saved state never enters the timed loading
     * state.
     */
    internal val _initializeHomeFeed: MutableStateFlow<Status> = MutableStateFlow(Status.SUCCESS)
    internal val initializeHomeFeed: StateFlow<Status> = _initializeHomeFeed.asStateFlow()
    internal val showOnbGuide = SingleLiveEvent<Boolean>()
    lateinit var wholeVM: SocialMainWholeVM
    lateinit var welcomeVM: WelcomeSocialVM

    /**
     * The first lambda argument is ignored, and the request uses only page and pageSize.
     */
    private val feedPagination = EasyIdPagination<String?, SocialPostUI>(
        pageSize = 20,
        getKey = { it.originalItem.id },
    ) { _, page, pageSize ->
        socialService.getHomeFeed(page, pageSize).transformS { it.toSocialPostUI(dataMapper) }
    }

    internal val postHelper = PostActionHelper(
        socialService = socialService,
        actionCenter = actionCenter,
        pagination = feedPagination
    ) {
        // This callback reads feedController only when it runs, because feedController is assigned
        // below, after PostActionHelper is built.
        feedController.reBuildItem()
    }

    /**
     * Each item is its own list row, so buildListItem passes it through unchanged.
     */
    internal val feedController: PaginationController<SocialPostUI, SocialPostUI> = PaginationController(
        scope = viewModelScope,
        pagination = feedPagination,
        buildListItem = { it },
        onError = ::showError,
        onStateChange = ::onListStateChange,
    )
    internal val playingState = PlayingStateCenterImpl()


    /**
     * Holds the last scroll-and-refresh launch, so a new request can tell whether it has finished.
     */
    private var scrollJob: Job? = null

    init {
        // Dispatched, not run at once: the fragment sets wholeVM in its onCreate, after creating this view model in onAttach.
        viewModelScope.launch(Dispatchers.Main + coreErrorHandler) {
            checkSocialProfile()
        }
        viewModelScope.launch(coreErrorHandler) {
            specialWorker()
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // A non-null bundle means the screen is restored, so the delayed loading state and
        // onCreateWorker are skipped.
        if (savedInstanceState != null) return
        // The welcome screen's events (a doctor account registered) reach this screen's events.
        viewModelScope.launch(coreErrorHandler) { onCreateWorker() }
        viewModelScope.launch(coreErrorHandler) {
            showInitializeHomeFeed()
            _initializeHomeFeed.tryEmit(Status.SUCCESS)
        }
    }

    fun onScreenFocus() {
        // Loads only an empty feed, so focusing the screen again keeps the loaded posts.
        if (feedController.items.value.isNotEmpty()) return
        execute(flow {
            emit(feedController.refresh())
        })
    }

    fun onOnbSuccess(): Job = viewModelScope.launch(coreErrorHandler) {
        checkSocialProfile()
    }

    fun onPostRemoved(postId: String): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.removePost(postId)
    }

    fun scrollToTopAndRefresh() {
        // Ignore the request while a previous scroll is still running
        if (scrollJob?.isCompleted == false) return
        scrollJob = viewModelScope.launch(coreErrorHandler) {
            // The refresh starts only after collectors have received ScrollToTop, because emit
            // suspends until then.
            _event.emit(MainEvent.ScrollToTop)
            feedController.refresh()
        }
    }

    internal fun likePost(post: SocialPostUI): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.toggleLikePost(post)
    }

    internal fun followCreator(post: SocialPostUI): Job = viewModelScope.launch(coreErrorHandler) {
        postHelper.toggleFollowCreator(post.creator)
    }

    internal fun toggleSeeMore(post: SocialPostUI) {
        postHelper.toggleSeeMore(post)
        // The toggle changes local UI state only, so the row is rebuilt here to show it.
        feedController.reBuildItem()
    }

    internal fun toggleSensitive(post: SocialPostUI, rootPostId: String? = null) {
        postHelper.toggleSensitiveContent(post, rootPostId)
        feedController.reBuildItem()
    }

    internal fun onListStateChange(state: PaginationLoadingState) {
        // Only the start of a refresh can show the guide, not other loading states.
        if (state == PaginationLoadingState.REFRESHING) {
            viewModelScope.launch(coreErrorHandler) {
                checkShowOnbGuide()
            }
        }
    }

    internal fun checkSocialProfile(): Job = execute(flow {
        checkSocialProfileFlow(this)
    }, showLoading = true)

    // Shows the onboarding guide once the first feed load has finished, then marks onboarding as completed
    internal suspend fun checkShowOnbGuide() {
        // Any other status, including a null pair, skips the guide.
        if (_onbStatus.value?.second != OnboardingStatusEnum.SELECTED_HEALTH_TOPIC) return
        try {
            // Waiting for the running load lets the guide appear over loaded posts, and a failure
            // while waiting is only logged.
            feedController.currentJob?.join()
        } catch (e: Exception) {
            appLogger.error("", e)
        }
        // Setting COMPLETED before the network call makes later refreshes fail the check above, so
        // the guide appears once even if the update below fails.
        _onbStatus.tryEmit(true to OnboardingStatusEnum.COMPLETED)
        showOnbGuide.postValue(true)
        // A failed profile update is logged and the local status stays COMPLETED.
        try {
            socialService.updateMyProfile(
                UpdateProfileParam(onboardingStatus = OnboardingStatusEnum.COMPLETED.value))
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }

    // Keeps the home feed in the loading state for a fixed time
    internal suspend fun showInitializeHomeFeed() {
        _initializeHomeFeed.tryEmit(Status.LOADING)
        // After 6000 ms, or six seconds, onCreate sets the status back to SUCCESS.
        delay(6000L)
    }
}
