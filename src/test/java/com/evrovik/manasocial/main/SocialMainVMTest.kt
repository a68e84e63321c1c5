/*
 * Runs the social tab's main view model against a SocialService created through the session's api
 * with the JSON converters, so requests go through the session rather than a proxy. Each test
 * sends any posts it needs to the home-feed path before building the view model. It then focuses
 * the screen to load the feed and waits on the feed controller's items. One test likes a post and
 * checks both the local count and the reaction stored under the post. The other sends a post after
 * loading and checks that scrolling to top and refreshing brings it in.
 */
package com.evrovik.manasocial.main

import com.evrovik.api.extensions.toConverters
import com.evrovik.manasocial.SocialInitializer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.json.jsonFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The social tab's feed lists the home-feed posts, and a post the patient likes shows liked and the reaction reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialMainVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    /**
     * SocialInitializer runs on the session's app first. The service is pointed at the
     * preference's social domain. The data provider and the profile use case's preference slot are
     * filled with absent().
     */
    private fun socialMainVM(): SocialMainVM {
        SocialInitializer().create(s.app)
        val service = s.api.createInternalAuthenService(s.pref.manaSocialDomain, SocialService::class.java, jsonFormat.toConverters())
        return SocialMainVM(s.app, service, DataMapper(absent(), ProfileUseCaseImpl(absent(), service)), absent(), SocialActionCenter())
    }

    @Test
    fun theFeedListsThePostsAndALikedPostShowsLiked() {
        s.send("POST", "mana-social/posts/homefeed", """{"id": "h-1", "text": "Walked 10,000 steps today", "reaction_count": 3, "creator": {"id": "prof-2"}}""")
        s.send("POST", "mana-social/posts/homefeed", """{"id": "h-2", "text": "Tips for better sleep?", "reaction_count": 0, "creator": {"id": "prof-3"}}""")
        val vm = socialMainVM()
        // The items flow is held once, and its value is read again on every check, so later
        // updates are seen.
        val feed = vm.feedController.items

        vm.onScreenFocus()
        s.waitFor { feed.value.size == 4 }
        // The seed's two posts come first, then the two sent here.
        assertEquals(vm.message, listOf("Walked 10,000 steps today", "Tips for better sleep?"), feed.value.map { it.contentText }.takeLast(2))

        // Reads the current list on each call, so every check sees the latest copy of the post
        // rather than one captured before the like.
        fun walked() = feed.value.first { it.contentText == "Walked 10,000 steps today" }
        vm.likePost(walked())
        s.waitFor { walked().actionCount.isLiked }
        // The post was sent with reaction_count 3, so once liked it must show liked with 4.
        assertEquals(true to 4, walked().actionCount.let { it.isLiked to it.reactionCount })
        // The like must also reach the server: post h-1's reactions path must hold exactly one
        // entry, and its emoji_name must be like.
        s.waitFor { s.data("mana-social/posts/h-1/reactions").asJsonArray.size() == 1 }
        assertEquals("like", s.data("mana-social/posts/h-1/reactions").asJsonArray.single().asJsonObject["emoji_name"].asString)
    }

    @Test
    fun scrollingTheFeedToTopAndRefreshingShowsANewPost() {
        val vm = socialMainVM()
        val feed = vm.feedController.items
        vm.onScreenFocus()
        // This test sends no posts before building the view model, so the first load holds only
        // the seed's two.
        s.waitFor { feed.value.size == 2 }

        s.send("POST", "mana-social/posts/homefeed", """{"id": "h-3", "text": "Swimming counts as cardio too", "creator": {"id": "prof-2"}}""")
        vm.scrollToTopAndRefresh()
        s.waitFor { feed.value.any { it.contentText == "Swimming counts as cardio too" } }
        // Two seed posts plus the new one make three. A refresh that kept the old items and also
        // added them again would fail this count.
        assertEquals(vm.message, 3, feed.value.size)
    }
}
