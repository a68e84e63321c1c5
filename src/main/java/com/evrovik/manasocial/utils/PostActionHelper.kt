/*
 * Keeps a paginated list of posts in step with follow, like and removal events that go through a
 * shared action center. The toggle and remove methods publish an event first and, for follow and
 * like, then call the service, so the list is updated before the server answers. subscribe
 * collects those events and routes each one, by its class, to the handler annotated for it; that
 * handler edits the pagination and then calls onDataUpdated. subscribe must run before any event
 * is handled, because it is what fills the handler map.
 */
package com.evrovik.manasocial.utils

import co.velvezo.reflect.ClassEvent
import co.velvezo.reflect.findMethodsAnnotated
import co.velvezo.reflect.smartInvoke
import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.ui_model.toggleFollowing
import com.evrovik.manasocial.ui_model.toggleSeeMore
import com.evrovik.manasocial.ui_model.toggleViewSensitiveContent
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.logger.appLogger
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collectLatest
import kotlin.reflect.KClass

internal class PostActionHelper(
    private val socialService: SocialService,
    private val actionCenter: SocialActionCenter,
    private val pagination: EasyIdPagination<String?, SocialPostUI>? = null,
    private val onDataUpdated: () -> Unit = {}
) {
    // Set only by subscribe, so reading it earlier throws; each key is the event class named in a
    // handler's ClassEvent annotation.
    private lateinit var eventMethodMap: Map<KClass<*>, Method>

    companion object {
        // A copy of the post gets the new profile on its own creator and on its repost's creator,
        // wherever the id matches. If a post and its repost are both by profile A, both are
        // updated.
        fun mapPostFollowStateByCreator(
            post: SocialPostUI,
            creator: SocialProfile,
            showQuickUnfollow: Boolean = true
        ): SocialPostUI {
            // This local, not the parameter, holds the new quick-unfollow value; the parameter
            // only decides whether to apply it or keep the post's current flag.
            val showQuickUnFollow = creator.isFollowing
            var newState = post.copy()

            if (newState.creator?.id == creator.id) {
                newState = newState.copy(
                    creator = creator.copy(),
                    showQuickUnFollow = if (showQuickUnfollow) showQuickUnFollow else newState.showQuickUnFollow
                )
            }

            if (newState.repost?.creator?.id == creator.id) {
                newState = newState.copy(
                    repost = newState.repost?.let { repost ->
                        repost.copy(
                            creator = creator.copy(),
                            showQuickUnFollow = if (showQuickUnfollow) showQuickUnFollow else repost.showQuickUnFollow
                        )
                    }
                )
            }

            return newState
        }
    }

    @ClassEvent(EventChanged.FollowingEvent::class)
    fun onFollowingEvent(event: EventChanged.FollowingEvent) {
        // With no pagination, only onDataUpdated runs.
        pagination?.let {
            val newList = it.dataList.map { post ->
                mapPostFollowStateByCreator(post, event.profile)
            }
            pagination.replaceList(newList)
        }
        onDataUpdated()
    }

    @ClassEvent(EventChanged.LikeCommentEvent::class)
    fun onLikeCommentPost(event: EventChanged.LikeCommentEvent) {
        pagination?.let {
            // Posts not in the list are skipped. Only actionCount is replaced, so toggles such as
            // see-more keep their local state.
            val item = it.getItem(event.post.originalItem.id) ?: return@let
            it.replaceItem(
                event.post.originalItem.id, item.copy(actionCount = event.post.actionCount)
            )
        }
        onDataUpdated()
    }

    @ClassEvent(EventChanged.RemovedPostEvent::class)
    fun onPostRemoved(event: EventChanged.RemovedPostEvent) {
        pagination?.removeItem(event.postId)
        onDataUpdated()
    }

    // Only publishes the event; the item leaves the list when onPostRemoved receives it through
    // subscribe.
    internal suspend fun removePost(postID: String?) {
        actionCenter.sendEvent(
            EventChanged.RemovedPostEvent(postID)
        )
    }

    suspend fun subscribe() {
        this.eventMethodMap = findMethodsAnnotated(
            PostActionHelper::class, ClassEvent::class
        ) { annotation -> annotation.clazz }
        // Lookup uses the exact runtime class of the event, and events with no mapped handler are
        // ignored.
        this.actionCenter.eventChanged.collectLatest { event ->
            this.eventMethodMap[event::class]?.smartInvoke(this, event)
        }
    }

    internal suspend fun toggleFollowCreator(profile: SocialProfile?) {
        if (profile == null) return
        // The event goes out before the request. A failed request is only logged, and the toggled
        // state shown to the user is kept.
        val updatedProfile = profile.toggleFollowing()

        actionCenter.sendEvent(
            EventChanged.FollowingEvent(updatedProfile)
        )

        // Perform the API call
        try {
            if (updatedProfile.isFollowing) socialService.followProfile(updatedProfile.id)
            else socialService.unfollowProfile(updatedProfile.id)
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }

    internal suspend fun toggleLikePost(post: SocialPostUI) {
        val updatedPost = post.copy(
            actionCount = post.actionCount.toggleLike()
        )
        actionCenter.sendEvent(
            EventChanged.LikeCommentEvent(updatedPost)
        )

        // Perform the API call
        try {
            // The like state after the toggle chooses between adding and removing the reaction.
            if (updatedPost.actionCount.isLiked) socialService.reactionPost(
                post.originalItem.id
            )
            else socialService.removeReactionPost(post.originalItem.id)
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }

    // Not routed through the action center, so only this helper's list changes.
    internal fun toggleSeeMore(post: SocialPostUI) {
        pagination?.replaceItem(post.originalItem.id, post.toggleSeeMore())
        onDataUpdated()
    }

    internal fun toggleSensitiveContent(post: SocialPostUI, rootPostId: String? = null) {
        // A null or matching rootPostId toggles the post itself. Otherwise the post is shown as
        // the repost inside rootPostId. For root "r1" and post "p2", item r1 is fetched and its
        // repost is toggled.
        if (rootPostId == null || rootPostId == post.originalItem.id) {
            pagination?.replaceItem(post.originalItem.id, post.toggleViewSensitiveContent())
        } else {
            pagination ?: return
            // If the root is not in the list, the method returns before onDataUpdated.
            val postFromList = pagination.getItem(rootPostId) ?: return

            val newRepostWithToggledSensitiveContent =
                postFromList.repost?.toggleViewSensitiveContent()

            val newPostWithToggledRepostSensitiveContent = postFromList.copy(
                repost = newRepostWithToggledSensitiveContent
            )

            pagination.replaceItem(rootPostId, newPostWithToggledRepostSensitiveContent)
        }
        onDataUpdated()
    }
}
