/*
 * Checks SessionManager's call flow with the Zoom SDK. initSDK runs first, then initSession. After
 * the main looper is idled, mic setup has run, onSessionJoin has fired and isInSession is true. An
 * onError(2003) then makes the manager end the call with PATIENT_JOIN_FAIL, and after leaveSession
 * and another idle the session is over. CallVM records what BaseZoomCallVM asks of it.
 */
package com.galvoro.video.session

import android.app.Application
import android.os.Looper
import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.LoggerInitializer
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.EasyZoomListener
import com.galvoro.video.isInSession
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
class SessionManagerTest {
    private class CallVM(app: Application) : BaseZoomCallVM(SchedulersFacade(), app) {
        var micConfigured = false
        var endReason: EndCallReason? = null
        override fun endBySDKError(errorCode: Int, errorName: String) {}
        override fun endCall(reason: EndCallReason?) { endReason = reason }
        override fun configMicInput() { micConfigured = true }
        override val isHost = false
        override val username = "Ann"
        override fun sendJoinEvent() {}
    }

    @Test
    fun callJoinsThenEndsAsPatientJoinFailOnError2003() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val vm = CallVM(app)
        val manager = SessionManager(app, vm)
        var joined = false

        manager.initSDK()
        manager.initSession("consult-1", vm.username, "token", object : EasyZoomListener() {
            override fun onSessionJoin() { joined = true }
        })
        // The checks below need the main looper idled first.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.micConfigured && joined && isInSession())

        // endCall receives the reason, and CallVM keeps it in endReason.
        manager.onError(2003)
        assertEquals(EndCallReason.PATIENT_JOIN_FAIL, vm.endReason)
        manager.leaveSession()
        // isInSession turns false only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(isInSession())
    }
}
