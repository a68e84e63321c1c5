/*
 * Runs UserAudioStatusHandler against the Zoom Video SDK under Robolectric. A session is joined
 * with audio connected, and a listener forwards audio status changes to the handler. Muting and
 * then unmuting the local user must switch the mic control's label between its unmute and mute
 * strings. Each change is followed by idling the main looper before the views are read. The
 * session is left after each test.
 */
package com.galvoro.video.ui_status_handler

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.galvoro.logger.LoggerInitializer
import com.galvoro.video.EasyZoomListener
import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.muteAudio
import com.galvoro.video.mySelf
import com.galvoro.video.unMuteAudio
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKUser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAudioStatusHandlerTest {
    /**
     * The same instance is used to join in the test and to leave in leave().
     */
    private val sdk = ZoomVideoSDK.getInstance()

    @After
    fun leave() {
        sdk.leaveSession(false)
        // The session ends after the caller returns, as the SDK's does: the next test is to find none.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mutingTheLocalMicTurnsTheControlIntoUnmute() {
        val context = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(context)
        val controls = LayoutUiControlsBinding.inflate(LayoutInflater.from(context))
        val handler = UserAudioStatusHandler(MainScope(), controls, View(context), View(context), View(context))
        // init() runs before the listener exists, so the handler is set up before any status
        // change can reach it.
        handler.init()
        // Only the audio status callback is overridden; EasyZoomListener supplies the rest, and
        // the SDK's audio helper is dropped so that only the user list is passed on.
        val listener = object : EasyZoomListener() {
            override fun onUserAudioStatusChanged(audioHelper: ZoomVideoSDKAudioHelper?, userList: List<ZoomVideoSDKUser>?) =
                handler.onUserAudioStatusChanged(userList)
        }
        sdk.initialize(context, ZoomVideoSDKInitParams())
        sdk.joinSession(ZoomVideoSDKSessionContext().apply {
            sessionName = "consult-1"
            token = "token"
            audioOption = ZoomVideoSDKAudioOption().apply { connect = true }
        })
        sdk.addListener(listener)
        val looper = shadowOf(Looper.getMainLooper())

        // mySelf() is asserted non-null, which needs the join above to have produced a local user.
        muteAudio(mySelf()!!)
        looper.idle()
        // While muted, the control offers to unmute and the mic icon is not selected.
        assertEquals(context.getString(R.string.unmute_mic), controls.tvLocalMic.text.toString())
        assertFalse(controls.iconMic.isSelected)

        unMuteAudio(mySelf()!!)
        looper.idle()
        // After unmuting, only the label is checked, not the icon state.
        assertEquals(context.getString(R.string.mute_mic), controls.tvLocalMic.text.toString())
        sdk.removeListener(listener)
    }
}
