/*
 * Checks that InCallUserInteractionHandler calls its end callback from the end button only while a
 * Zoom session is joined. The handler is bound to inflated LayoutUiControlsBinding views placed in
 * an Activity. ProgramUser.tap presses the button by its btn_end text, once before the SDK is
 * initialized and joined and once after. The @After step leaves the session and idles the main
 * looper.
 */
package com.galvoro.video.ui_interact_handler

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.ProgramUser
import com.galvoro.logger.LoggerInitializer
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutUiControlsBinding
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InCallUserInteractionHandlerTest {
    private class CallVM(app: Application) : BaseZoomCallVM(SchedulersFacade(), app) {
        var endReason: EndCallReason? = null
        override fun endBySDKError(errorCode: Int, errorName: String) {}
        override fun endCall(reason: EndCallReason?) { endReason = reason }
        override fun configMicInput() {}
        override val isHost = false
        override val username = "Ann"
        override fun sendJoinEvent() {}
    }

    @After
    fun leave() {
        ZoomVideoSDK.getInstance().leaveSession(false)
        // The session ends after the caller returns, as the SDK's does: the next test is to find none.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun endCallActsOnlyInSession() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controls = LayoutUiControlsBinding.inflate(LayoutInflater.from(screen))
        // Puts the controls in the screen's view tree, where the tap looks for the button by its
        // text.
        screen.setContentView(controls.root)
        var ended = false
        // The CallVM is not kept; only the end callback is observed.
        InCallUserInteractionHandler(controls, CallVM(app)).init { ended = true }

        ProgramUser.tap(screen, screen.getString(R.string.btn_end))
        // Before any session is joined, the tap does nothing.
        assertFalse(ended)

        ZoomVideoSDK.getInstance().run {
            initialize(app, ZoomVideoSDKInitParams())
            joinSession(ZoomVideoSDKSessionContext().apply {
                sessionName = "consult-1"
                token = "token"
                audioOption = ZoomVideoSDKAudioOption().apply { connect = true }
            })
        }
        ProgramUser.tap(screen, screen.getString(R.string.btn_end))
        assertTrue(ended)
        // Lets queued session callbacks run before @After leaves the session.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
