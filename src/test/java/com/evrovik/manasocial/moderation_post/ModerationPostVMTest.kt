/*
 * Runs the moderation view model against the session's SocialService and opens the pending tab,
 * whose controller must list posts 31 and 32. Approving the first post must drop it from the
 * pending list. It must also store an approve request for post 31 with has_sensitive_files false.
 */
package com.evrovik.manasocial.moderation_post

import com.evrovik.api.extensions.toConverters
import com.evrovik.manasocial.SocialInitializer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.toast.CustomToastVM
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

/** A moderator's pending tab lists only the pending posts, and an approved post leaves the list and is approved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModerationPostVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun thePendingTabListsPendingPostsAndAnApprovedOneLeavesIt() {
        // The seed's moderation queue: posts 31 and 32 pending, 33 rejected.
        SocialInitializer().create(s.app)
        val service = s.api.createInternalAuthenService(s.pref.manaSocialDomain, SocialService::class.java, jsonFormat.toConverters())
        // toastVM is assigned inside apply, so it is in place before any tab is opened.
        val vm = ModerationPostVM(s.app, service, DataMapper(absent(), ProfileUseCaseImpl(absent(), service)), SocialActionCenter())
            .apply { toastVM = CustomToastVM(s.app) }
        // Each tab has its own controller, and the pending one's items flow is read here. The !!
        // fails the test at once if there is no PENDING controller.
        val pending = vm.controllerByTab[ModerationPostTabEnum.PENDING]!!.items

        vm.onChangedTab(ModerationPostTabEnum.PENDING)
        s.waitFor { pending.value.isNotEmpty() }
        // The order matters: 31 must come before 32, and the rejected 33 must be absent.
        assertEquals(vm.message, listOf("31", "32"), pending.value.map { it.originalItem.id })

        vm.approve(pending.value.first())
        // Waiting for exactly one item lets the removal land before the checks.
        s.waitFor { pending.value.size == 1 }
        assertEquals(listOf("32"), pending.value.map { it.originalItem.id })
        // Approving 31 must leave exactly one request body, with has_sensitive_files false.
        assertEquals(false, s.data("mana-social/posts/31/approve").asJsonArray.single().asJsonObject["has_sensitive_files"].asBoolean)
    }
}
