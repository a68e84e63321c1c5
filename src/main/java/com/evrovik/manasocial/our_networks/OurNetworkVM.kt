/*
 * Shows a paged list of social profiles, narrowed by a search string and by chosen languages and
 * specialties. A paginator fetches each page from the social service using the latest debounced
 * search text and the current filter lists, and a pagination controller serves those pages to the
 * UI. A filter change refreshes the list, and search input refreshes it after a 500 ms debounce.
 * Following events from the action center replace the matching profile in the loaded list, and
 * follow or unfollow sends that event before calling the service.
 */
package com.evrovik.manasocial.our_networks

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.debounce
import co.velvezo.coroutines.joinAsChild
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.toggleFollowing
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationLoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop

class OurNetworkVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val actionCenter: SocialActionCenter,
) : BaseViewModel(application) {

    private val _filterLanguage = MutableStateFlow<List<Language>>(emptyList())
    internal val filterLanguage = _filterLanguage.asStateFlow()

    private val _filterSpecialty = MutableStateFlow<List<Specialty>>(emptyList())
    internal val filterSpecialty = _filterSpecialty.asStateFlow()

    /**
     * The offset is turned into a 1-based page number: offset 40 with limit 20 requests page 3.
     * The search falls back to an empty string until a query has been debounced, and filter
     * entries with a null id are dropped.
     */
    private val pagination = EasyIdPagination<String?, SocialProfile>(
        pageSize = 20,
        getKey = SocialProfile::id,
    ) { _, offset, limit ->
        socialService.getAllProfileOurNetwork(
            page = offset / limit + 1,
            pageSize = limit,
            search = searchDebounce.lastValue() ?: "",
            languageIDs = _filterLanguage.value.mapNotNull { it.id },
            specialtyIDs = _filterSpecialty.value.mapNotNull { it.id }
        )
    }

    /**
     * The paginator reads this property only when a page is fetched, not when the paginator is
     * created.
     */
    private val searchDebounce = debounce<String>(waitMs = 500, scope = viewModelScope) {
        doRefresh()
    }

    internal val paginationViewController: PaginationController<SocialProfile, SocialProfile> = PaginationController(
        scope = viewModelScope,
        pagination = pagination,
        buildListItem = { it },
        onError = { showError(it); false },
    )

    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // The combined flow emits once at start with both lists empty, and drop(1) skips
                // that emission so creating the view model does not trigger a refresh.
                combine(_filterLanguage, _filterSpecialty) { _, _ -> }
                    .drop(1)
                    .collect { paginationViewController.refresh() } //only refresh after change filter
            }
        }

        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // With collectLatest, a newer event cancels a handleEvent call that is still
                // running.
                actionCenter.eventChanged.collectLatest {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(e: EventChanged){
        when (e) {
            is EventChanged.FollowingEvent -> {
                val profile = e.profile
                // The event carries the profile with its following state already toggled, so the
                // matching entry, found by id, shows the new state. reBuildItem then passes the
                // changed items on to the controller.
                pagination.replaceItem(
                    key = profile.id,
                    profile.copy()
                )
                paginationViewController.reBuildItem()
            }
            else -> {}
        }
    }

    suspend fun doRefresh(
    ) {
        paginationViewController.fetchFirstPage(PaginationLoadingState.REFRESHING).joinAsChild()
    }

    fun followProfile(profile: SocialProfile) =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // The event goes out before the request, so the list shows the new state before
                // the server replies.
                actionCenter.sendEvent(EventChanged.FollowingEvent(profile.toggleFollowing()))
                socialService.followProfile(profile.id)
            }
        }

    fun unfollowProfile(profile: SocialProfile) =
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                actionCenter.sendEvent(EventChanged.FollowingEvent(profile.toggleFollowing()))
                socialService.unfollowProfile(profile.id)
            }
        }

    fun onChangedFilterLanguage(filters: List<Language>) {
        // A StateFlow ignores a value equal to its current one, so emitting an equal list does not
        // refresh.
        _filterLanguage.tryEmit(filters)
    }

    fun onChangedFilterSpecialty(filters: List<Specialty>) {
        _filterSpecialty.tryEmit(filters)
    }

    fun onSearch(query: String) {
        // The query is trimmed before debouncing, so adding trailing spaces does not change the
        // search the paginator reads.
        searchDebounce(query.trim())
    }

    fun reload() {
        paginationViewController.reload()
    }
}
