/*
 * ViewModel for a two-tab moderation list (pending and rejected posts), where each tab owns its
 * own pagination source, controller, post action helper, sort choice and topic filter. Sort or
 * filter changes reload the current tab, and switching tabs loads a tab only on its first visit.
 * Item actions replace or remove the post in the current tab's pagination and then rebuild that
 * tab's controller so the UI picks up the change. toastVM must be assigned before approve or
 * onPostRejected runs.
 */
package com.evrovik.manasocial.moderation_post

import android.app.Application
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.requests.ApprovePostParam
import com.evrovik.manasocial.advice_awaiting.PostTimeSortEnum
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.toast.CustomToastVM
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.evrovik.manasocial.ui_model.toggleHasSensitiveContent
import com.evrovik.manasocial.ui_model.toggleSeeMore
import com.evrovik.manasocial.utils.PostActionHelper
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ModerationPostVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val dataMapper: DataMapper,
    private val actionCenter: SocialActionCenter
) : BaseViewModel(application) {

    /**
     * Must be set from outside before approve or onPostRejected, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toastVM: CustomToastVM

    // ----- State -----
    private val tabs = listOf(ModerationPostTabEnum.PENDING, ModerationPostTabEnum.REJECTED)

    /**
     * Starts at PENDING; every item action targets this tab, not the tab a post was loaded from.
     */
    private var currentTab = tabs.first()

    private val _sortByTabs = MutableStateFlow(tabs.associateWith { PostTimeSortEnum.NEWEST_FIRST })
    internal val sortByTab = _sortByTabs.asStateFlow()

    private val _filterByTabs = MutableStateFlow(tabs.associateWith { emptyList<SocialTopic>() })
    internal val filterByTabs = _filterByTabs.asStateFlow()

    /**
     * Must be declared before controllerByTab, because initializers run in order and
     * initPaginationController reads this map with !!.
     */
    private val paginationByTab = tabs.associateWith { tab ->
        initPagination(tab)
    }.toImmutableMap()

    /**
     * LinkedHashMap keeps the tab order PENDING, REJECTED.
     */
    internal val controllerByTab: LinkedHashMap<ModerationPostTabEnum, PaginationController<SocialPostUI, SocialPostUI>> =
        LinkedHashMap<ModerationPostTabEnum, PaginationController<SocialPostUI, SocialPostUI>>().apply {
            val controllers = tabs.associateWith { tab ->
                initPaginationController(tab)
            }
            putAll(controllers)
        }
    /**
     * Each helper works on its own tab's pagination and rebuilds only that tab's controller after
     * changing data.
     */
    private val postHelperByTab = tabs.associateWith { tab ->
        PostActionHelper(
            socialService = socialService,
            actionCenter = actionCenter,
            pagination = paginationByTab[tab],
            onDataUpdated = {
                controllerByTab[tab]?.reBuildItem()
            },
        )
    }

    /**
     * Records which tabs have loaded once, so onChangedTab reloads a tab only the first time it is
     * shown.
     */
    private val firstLoaded= tabs.associateWith { false }.toMutableMap()

    // ----- ViewModel Scope -----
    init {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // combine emits once at start with both initial maps; drop(1) skips that so
                // nothing reloads during init. A later change to any tab's entry reloads whichever
                // tab is current at that moment.
                combine(_sortByTabs, _filterByTabs) { _, _ -> }
                    .drop(1)
                    .collect {
                        controllerByTab[currentTab]?.reload() // reload current tab
                    }
            }
        }
        postHelperByTab.forEach { (_, helper) ->
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    // One long-running subscription per tab helper, started once in init.
                    helper.subscribe()
                }
            }
        }
    }

    // ----- Pagination -----
    fun initPagination(tab: ModerationPostTabEnum): EasyIdPagination<String?, SocialPostUI> {
        // Pages of 20 keyed by post id; sort and topic filter are read when each request is made,
        // so a reload uses the latest values, and topics with a null id are dropped.
        return EasyIdPagination(20, { it.originalItem.id }, makeSingleRequest =
            { _, offset, limit ->
                socialService.getModerationPosts(
                    offset = offset,
                    pageSize = limit,
                    status = tab.code,
                    sort = _sortByTabs.value[tab]?.code,
                    topicIDs = filterByTabs.value[tab]?.mapNotNull { it.id }
                ).transformS {
                    it.toSocialPostUI(dataMapper)
                }
            })
    }
    fun initPaginationController(tab: ModerationPostTabEnum): PaginationController<SocialPostUI, SocialPostUI> {
        // Items pass through unchanged, and load errors go to showError.
        return PaginationController(viewModelScope, paginationByTab[tab]!!, { it }, this::showError)
    }

    // ----- Common Action -----
    // Change Tab
    internal fun onChangedTab(tab: ModerationPostTabEnum) {
        currentTab = tab
        // A missing or false entry triggers the load; switching PENDING, REJECTED, PENDING loads
        // each tab once, the third switch only changes currentTab.
        if (firstLoaded[tab] != true) {
            firstLoaded[tab] = true
            controllerByTab[tab]?.reload()
        }
    }

    // Change Sort
    internal fun onChangedSort(tab: ModerationPostTabEnum, sort: PostTimeSortEnum) {
        _sortByTabs.update {
            // Builds a new map with this tab's entry replaced; StateFlow compares by equality, so
            // picking the sort already set emits nothing and causes no reload.
            it + mapOf(tab to sort)
        }
    }
    // Change Filter
    internal fun onChangedFilterTopic(tab: ModerationPostTabEnum, topics: List<SocialTopic>) {
        _filterByTabs.update {
            it + mapOf(tab to topics)
        }
    }

    // ----- Api Action -----
    // Approve
    internal fun approve(post: SocialPostUI?) = flow {
        // A null post sends no request but still emits Unit; if approvePost throws, the post stays
        // in the list and no toast is shown.
        post?.let {
            socialService.approvePost(it.originalItem.id,
                ApprovePostParam(it.hasSensitiveContent)
            )
            // remove ui
            removePostUI(it.originalItem.id)
            // show Toast
            toastVM.showToast(CustomToast.Success(getString(com.evrovik.manasocial.R.string.social_post_approve_toast)))
        }
        emit(Unit)
    }.execute()

    // ----- Support Action -----
    // See More
    internal fun toggleSeeMore(post: SocialPostUI) {
        // Swaps in a toggled copy under the same id, then rebuilds so the list redraws.
        paginationByTab[currentTab]?.replaceItem(post.originalItem.id, post.toggleSeeMore())
        controllerByTab[currentTab]?.reBuildItem()
    }

    // Follow to creator
    internal fun followCreator(post: SocialPostUI) = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            // Following goes through the current tab's helper, whose callback rebuilds that tab.
            postHelperByTab[currentTab]?.toggleFollowCreator(post.creator)
        }
    }

    // Change sensitive
    internal fun onChangeSensitive(post: SocialPostUI) {
        paginationByTab[currentTab]?.replaceItem(post.originalItem.id, post.toggleHasSensitiveContent())
        controllerByTab[currentTab]?.reBuildItem()
    }

    // ----- Utility -----
    private fun removePostUI(id: String?) {
        // Removes only from the current tab's loaded items.
        paginationByTab[currentTab]?.removeItem(id)
        controllerByTab[currentTab]?.reBuildItem()
    }

    /**
     * Sends no request itself; it only drops the post from the current tab and shows the toast.
     */
    fun onPostRejected(postId: String?) {
        removePostUI(postId)
        toastVM.showToast(CustomToast.Success(getString(com.evrovik.manasocial.R.string.social_post_rejected_toast)))
    }
}
