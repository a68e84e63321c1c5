package com.galvoro.video.ui_interact_handler

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.LayoutInflater
import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.LoggerInitializer
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.mySelf
import com.galvoro.video.videoStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKVideoOption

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
    fun tapsToggleTheLocalCameraAndMicOnlyInSession() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val controls = LayoutUiControlsBinding.inflate(LayoutInflater.from(app))
        var ended = false
        InCallUserInteractionHandler(controls, CallVM(app)).init { ended = true }

        controls.iconEndCall.performClick()
        assertFalse(ended)

        ZoomVideoSDK.getInstance().run {
            initialize(app, ZoomVideoSDKInitParams())
            joinSession(ZoomVideoSDKSessionContext().apply {
                sessionName = "consult-1"
                token = "token"
                audioOption = ZoomVideoSDKAudioOption().apply { connect = true }
                videoOption = ZoomVideoSDKVideoOption().apply { localVideoOn = true }
            })
        }
        controls.vLocalVideo.performClick()
        controls.vLocalMic.performClick()
        assertFalse(mySelf()!!.videoStatus.isOn)
        assertTrue(mySelf()!!.audioStatus.isMuted)
        controls.vLocalVideo.performClick()
        assertTrue(mySelf()!!.videoStatus.isOn)
        controls.iconEndCall.performClick()
        assertTrue(ended)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
