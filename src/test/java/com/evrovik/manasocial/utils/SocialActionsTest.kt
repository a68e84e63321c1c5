/*
 * Drives PostActionHelper against a SocialActionCenter and a one-item EasyIdPagination, checking
 * that a like or follow updates the listed post and makes exactly one service call. The service is
 * a java.lang.reflect.Proxy that records each call as method name plus first argument and returns
 * null. Each test goes through act: it starts the helper's subscription and yields so it is
 * collecting. It then runs the action and yields again so the event reaches the pagination, and
 * finally cancels the listener.
 */
package com.evrovik.manasocial.utils

import com.evrovik.api.pagination.kx.EasyIdPagination
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.ui_model.PostActionCount
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** A like or a follow goes out as an action-center event that updates the listed post, then to the server. */
class SocialActionsTest {
    /**
     * JUnit 4 makes a new test-class instance per test, so each test's assertion sees only the
     * calls that test made.
     */
    private val calls = mutableListOf<String>()
    private val service = Proxy.newProxyInstance(SocialService::class.java.classLoader, arrayOf(SocialService::class.java)) { _, m, args ->
        calls += "${m.name}:${args?.firstOrNull()}"; null
    } as SocialService

    /**
     * Page size 20, keyed by the post's originalItem id. The loader throws, so only the one item
     * put in directly is ever present.
     */
    private fun listed(post: SocialPostUI) = EasyIdPagination<String?, SocialPostUI>(20, { it.originalItem.id }) { _, _, _ -> error("no paging") }
        .apply { putAll(listOf(post.originalItem.id to post)) }

    private suspend fun CoroutineScope.act(pagination: EasyIdPagination<String?, SocialPostUI>, action: suspend PostActionHelper.() -> Unit) {
        val helper = PostActionHelper(service, SocialActionCenter(), pagination)
        // The subscription runs as a child of runBlocking's scope on the same single thread, so it
        // only gets to run when the test coroutine yields.
        val listening = launch { helper.subscribe() }
        // Yields so the launched subscribe coroutine is already collecting before the action emits
        // its event.
        repeat(3) { yield() }
        helper.action()
        // Lets the emitted event be handled and written into the pagination before the listener is
        // cancelled.
        repeat(3) { yield() }
        listening.cancel()
    }

    @Test
    fun likeTogglesTheListedPostAndCallsTheReactionEndpoint() = runBlocking {
        val post = SocialPostUI(originalItem = SocialPost(id = "p1"), actionCount = PostActionCount(isLiked = false, reactionCount = 2))
        val pagination = listed(post)
        act(pagination) { toggleLikePost(post) }
        // Not liked with 2 reactions becomes liked with 3 reactions.
        assertEquals(PostActionCount(isLiked = true, reactionCount = 3), pagination.getItem("p1")?.actionCount)
        assertEquals(listOf("reactionPost:p1"), calls)
    }

    @Test
    fun followMarksTheCreatorsPostsAndCallsTheFollowEndpoint() = runBlocking {
        val author = SocialProfile(id = "a", viewer = SocialViewer(isFollowing = false))
        val pagination = listed(SocialPostUI(creator = author, originalItem = SocialPost(id = "p1")))
        act(pagination) { toggleFollowCreator(author) }
        // The post's creator now shows as followed, and the post offers quick unfollow.
        assertEquals(true, pagination.getItem("p1")?.creator?.isFollowing)
        assertEquals(true, pagination.getItem("p1")?.showQuickUnFollow)
        assertEquals(listOf("followProfile:a"), calls)
    }
}
