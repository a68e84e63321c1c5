/*
 * Checks RejectPostVM's reason flow. Picking the other reason leaves the form invalid until text
 * is entered, and applying sends that text as the reject reason for the post. A proxy
 * SocialService records each rejectPost call's post id and ApprovePostParam, and it returns null
 * for every call.
 */
package com.evrovik.manasocial.moderation_post.reject

import android.app.Application
import android.os.Looper
import com.evrovik.entities.manasocial.requests.ApprovePostParam
import com.evrovik.manasocial.api.SocialService
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RejectPostVMTest {
    @Test
    fun otherReasonNeedsTextAndItsTextIsSentAsTheRejectReason() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val sent = mutableListOf<Pair<String?, ApprovePostParam>>()
        val service = Proxy.newProxyInstance(SocialService::class.java.classLoader, arrayOf(SocialService::class.java)) { _, m, args ->
            if (m.name == "rejectPost") synchronized(sent) { sent += args[0] as String? to args[1] as ApprovePostParam }
            null
        } as SocialService
        val vm = RejectPostVM(app, service)
        vm.initWith("p9", false)
        vm.getReasons()
        // itemReasons pairs each reason with its selected flag, and exactly one OtherReason must
        // be offered.
        val other = vm.itemReasons.value.map { it.first }.filterIsInstance<RejectPostReason.OtherReason>().single()

        vm.changedReason(other)
        assertFalse(vm.isValidData.value)
        // Only the chosen reason is marked selected.
        assertEquals(listOf(other), vm.itemReasons.value.filter { it.second }.map { it.first })
        // The text is set on the reason's textValue and also passed to onTextChange, and only then
        // is validity checked.
        other.textValue = "spam"
        vm.onTextChange("spam")
        assertTrue(vm.isValidData.value)

        vm.onApply()
        var waits = 0
        // Polls for up to 100 rounds of looper idling and 20 ms sleeps until a rejectPost call is
        // seen.
        while (synchronized(sent) { sent.isEmpty() } && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The service must receive the post id p9 from initWith together with the typed text spam.
        assertEquals(listOf("p9" to "spam"), sent.map { it.first to it.second.reason })
    }
}
