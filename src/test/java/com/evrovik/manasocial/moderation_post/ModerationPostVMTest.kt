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

/** S5: a moderator's pending tab lists only the pending posts, and an approved post leaves the list and is approved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModerationPostVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun thePendingTabListsPendingPostsAndAnApprovedOneLeavesIt() {
        s.send("POST", "mana-social/posts/moderation", """{"id": "m-1", "text": "Is fasting safe?", "status": "pending", "has_sensitive_files": false}""")
        s.send("POST", "mana-social/posts/moderation", """{"id": "m-2", "text": "Buy cheap pills", "status": "rejected"}""")
        SocialInitializer().create(s.app)
        val service = s.api.createInternalAuthenService(s.pref.manaSocialDomain, SocialService::class.java, jsonFormat.toConverters())
        val vm = ModerationPostVM(s.app, service, DataMapper(absent(), ProfileUseCaseImpl(absent(), service)), SocialActionCenter())
            .apply { toastVM = CustomToastVM(s.app) }
        val pending = vm.controllerByTab[ModerationPostTabEnum.PENDING]!!.items

        vm.onChangedTab(ModerationPostTabEnum.PENDING)
        s.waitFor { pending.value.isNotEmpty() }
        assertEquals(vm.message, listOf("m-1"), pending.value.map { it.originalItem.id })

        vm.approve(pending.value.single())
        s.waitFor { pending.value.isEmpty() }
        assertEquals(0, pending.value.size)
        assertEquals(false, s.data("mana-social/posts/m-1/approve").asJsonArray.single().asJsonObject["has_sensitive_files"].asBoolean)
    }
}
