/*
 * Keeps one id-keyed paginated list of the current profile's posts per tab (pending and rejected),
 * each driven by its own controller on the view model scope. A tab's list is loaded only the first
 * time that tab is selected through onChangedTab. The see-more and sensitive-content toggles
 * replace a post in the current tab's pagination and then ask that tab's controller to rebuild its
 * items, so currentTab decides which list they touch.
 */
package com.evrovik.manasocial.my_pending_post

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.common.kxserial.transformS
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toggleSeeMore
import com.evrovik.manasocial.ui_model.toggleViewSensitiveContent
import com.evrovik.manasocial.ui_model.toSocialPostUI
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.execute
import com.galvoro.compose.pagination.PaginationController
import javax.inject.Inject

class MyPendingPostVM @Inject constructor(
    application: Application,
    private val socialService: SocialService,
    private val dataMapper: DataMapper,
    private val socialPref: SocialPref,
) : BaseViewModel(application) {

    private fun getSocialID() = socialPref.currentProfile()?.id

    internal val tabs = listOf(
        MyPendingPostTabEnum.PENDING,
        MyPendingPostTabEnum.REJECTED,
    )

    private var currentTab = tabs.first()

    /**
     * Each page request sends the tab's code with the page and page size for the current profile
     * id, which may be null. Items are keyed by the original post id, which getItem and
     * replaceItem look up.
     */
    fun initPagination(tab: MyPendingPostTabEnum) = EasyIdPagination<String?, SocialPostUI>(
        pageSize = 20,
        getKey = {
            it.originalItem.id
        }, makeSingleRequest = { currentItems, page, pageSize ->
            socialService.getProfilePosts(getSocialID(), page, pageSize, tab.code)
                .transformS {
                    it.toSocialPostUI(
                        dataMapper
                    )
                }
        },
    )

    private val paginationByTab = tabs.associateWith {
        initPagination(it)
    }

    /**
     * Must run after paginationByTab is built; the non-null assertion throws for a tab missing
     * from that map.
     */
    fun initPaginationController(tab: MyPendingPostTabEnum): PaginationController<SocialPostUI, SocialPostUI> =
        PaginationController(
            scope = viewModelScope,
            pagination = paginationByTab[tab]!!,
            buildListItem = {
                it
            }, onError = {
                this.showError(it)
                false
            }
        )

    /**
     * A LinkedHashMap keeps the controllers in the same order as tabs.
     */
    internal val controllerByTab = LinkedHashMap(tabs.associateWith { initPaginationController(it) })
    private val firstLoaded = tabs.associateWith { false }.toMutableMap()

    internal fun onChangeSensitiveContent(post: SocialPostUI) {
        paginationByTab[currentTab]?.replaceItem(post.originalItem.id, post.toggleViewSensitiveContent())
        controllerByTab[currentTab]?.reBuildItem()
    }

    internal fun onChangedTab(tab: MyPendingPostTabEnum) {
        currentTab = tab
        // A tab that was opened before is not reloaded when it is selected again.
        if (firstLoaded[tab] != true) {
            firstLoaded[tab] = true
            controllerByTab[tab]?.reload()
        }
    }

    internal fun toggleSeeMore(post: SocialPostUI, rootPostId: String?) {
        val pagination = paginationByTab[currentTab]

        // A nested repost is updated through its root post; if the root is not in the list,
        // nothing changes and no rebuild runs.
        if (rootPostId != null && rootPostId != post.originalItem.id) {
            // find root post and replace its repost
            val rootPost = pagination?.getItem(rootPostId) ?: return
            pagination.replaceItem(
                rootPostId,
                rootPost.copy(repost = rootPost.repost?.toggleSeeMore())
            )
        } else pagination?.replaceItem(post.originalItem.id, post.toggleSeeMore())

        controllerByTab[currentTab]?.reBuildItem()
    }
}
