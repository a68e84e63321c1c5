/*
 * Tests the post detail view model with proxy services. In both tests the post loads, its comments
 * load, and then a sent comment or a follow change must show in the comment list. The first test
 * records each createPost parameter and answers with an approved copy whose id is c1. It then
 * checks that the list holds that server copy with a success status. The second test loads one
 * comment by u1 and sends a FollowingEvent for u1, now followed, then checks the row's creator and
 * its quick-unfollow flag. getDetailPost always returns an approved post with the asked id, and
 * unlisted calls get null.
 */
package com.evrovik.manasocial.post_details

import android.app.Application
import android.os.Looper
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.entities.manasocial.requests.CreatePostParam
import com.evrovik.manasocial.SocialInitializer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.main.EventChanged
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.ui_model.PostingStatusEnum
import com.evrovik.manasocial.ui_model.SocialCommentUI
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A post's detail screen loads the approved post and sends a comment under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDetailVMTest {
    /**
     * Builds an interface as a dynamic proxy that routes each call to answer by method name. A
     * null args array, meaning a call with no parameters, becomes an empty one.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    @Test
    fun sendingACommentPostsItUnderThePostAndShowsTheServerCopy() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        SocialInitializer().create(app)
        val sent = mutableListOf<CreatePostParam>()
        // Set when getPostComment is answered, so the test knows the first comments page was
        // requested.
        var commentsAsked = false
        val service = fake<SocialService> { name, args ->
            when (name) {
                "getDetailPost" -> ObjItem(SocialPost(id = args[0] as String, text = "post", status = "approved"), null)
                "getPostComment" -> ObjList<SocialPost>().also { commentsAsked = true }
                "createPost" -> {
                    val param = args[0] as CreatePostParam
                    synchronized(sent) { sent += param }
                    // The reply keeps the sent text and parentId but gives the new id c1, which
                    // lets the assertions tell the server copy apart.
                    ObjItem(SocialPost(id = "c1", text = param.text, parentId = param.parentId, status = "approved"), null)
                }
                else -> null
            }
        }
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider>()
        val vm = PostDetailVM(app, service, DataMapper(provider, ProfileUseCaseImpl(pref, service)), provider, pref, SocialActionCenter())

        vm.initWith("p1")
        // The comments' first page loads after the post and clears the list when it comes: a comment sent before that is lost.
        await { commentsAsked && !vm.getOrCreatePagination("p1").isLoading() }
        vm.sendComment("hello")
        // Waits for a comment row whose postingStatus reached SUCCESS. Rows of other types are
        // skipped by the safe cast.
        await { vm.postComment.value.any { (it.data as? SocialCommentUI)?.postingStatus == PostingStatusEnum.SUCCESS } }

        assertEquals(listOf(CreatePostParam(parentId = "p1", text = "hello")), sent)
        // single() fails if the list holds more than one row, so the sent comment must not appear
        // twice.
        val comment = vm.postComment.value.single().data as SocialCommentUI
        assertEquals("c1", comment.id)
        assertEquals("hello", comment.contentText)
    }

    @Test
    fun followingACommentsCreatorShowsItOnTheCommentRow() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        SocialInitializer().create(app)
        // The author starts unfollowed, so the event below is a real change.
        val author = SocialProfile(id = "u1", viewer = SocialViewer(isFollowing = false))
        val service = fake<SocialService> { name, args ->
            when (name) {
                "getDetailPost" -> ObjItem(SocialPost(id = args[0] as String, text = "post", status = "approved"), null)
                "getPostComment" -> ObjList(listOf(SocialPost(id = "c1", text = "hi", parentId = "p1", creator = author, status = "approved")))
                else -> null
            }
        }
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider>()
        val vm = PostDetailVM(app, service, DataMapper(provider, ProfileUseCaseImpl(pref, service)), provider, pref, SocialActionCenter())
        vm.initWith("p1")
        await { vm.postComment.value.isNotEmpty() }

        // The event carries a copy of the author with isFollowing true and the same id u1 as the
        // comment's creator.
        vm.onFollowingEvent(EventChanged.FollowingEvent(author.copy(viewer = SocialViewer(isFollowing = true))))
        // The event's effect gets a single idle of the main looper before the check, not a polling
        // wait.
        shadowOf(Looper.getMainLooper()).idle()

        val comment = vm.postComment.value.single().data as SocialCommentUI
        // Following the creator must set both the creator's isFollowing and the row's
        // showQuickUnFollow to true.
        assertEquals(true to true, comment.creator?.isFollowing to comment.showQuickUnFollow)
    }

    /**
     * Polls for up to 150 rounds of looper idle and 20 ms sleep, about three seconds. On timeout
     * it returns without failing.
     */
    private fun await(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 150) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
