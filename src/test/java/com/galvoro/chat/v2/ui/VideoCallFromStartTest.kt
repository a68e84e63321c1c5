package com.galvoro.chat.v2.ui

import android.Manifest
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.os.Looper
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallActivity
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.R
import com.galvoro.video.videoStatus
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.function.Consumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKRecordingStatus

/**
 * From the program's start: the doctor's call, published on the consult's channel of the patient's group, rings
 * (GlobalMsgCenter -> VideoCallHandlerImpl -> VideoCallUseCase) on ZoomCallActivity; accepting joins the Zoom session
 * and tells the server (video-rooms/events); hanging up leaves it, closes the room on the server and goes to the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class VideoCallFromStartTest {
    private val user = ProgramUser()
    private val auth = user.server.pubNub.grant()

    @After
    fun stop() = user.stop()

    @Test
    fun theDoctorsCallRingsIsAnsweredAndHungUp() {
        // Her phone has a camera.
        shadowOf(user.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val ringing = ring()
        user.tap(ringing, ringing.getString(R.string.btn_join))
        assertEquals("consult-21", ProgramUser.waitFor { ZoomVideoSDK.getInstance().session?.sessionName })
        val joined = ProgramUser.waitFor { user.backend("teleconsult/video-rooms/events").takeIf { "session.user_joined" in it } }!!
        assertTrue(joined, "\"session_name\":\"consult-21\"" in joined && "\"user_key\":\"user-1\"" in joined)
        // Her camera and mic, turned off and on by their rows, whose words name what a tap does next.
        user.tap(ringing, ringing.getString(R.string.stop_video))
        user.tap(ringing, ringing.getString(R.string.mute_mic))
        val me = ZoomVideoSDK.getInstance().session.mySelf
        assertFalse(me.videoStatus.isOn)
        assertTrue(me.audioStatus.isMuted)
        user.tap(ringing, ringing.getString(R.string.start_video))
        user.tap(ringing, ringing.getString(R.string.unmute_mic))
        assertTrue(me.videoStatus.isOn)
        assertFalse(me.audioStatus.isMuted)
        user.tap(ringing, ringing.getString(R.string.btn_end))
        val closed = ProgramUser.waitFor { user.backend("teleconsult/video-rooms/5").takeIf { "patient-end" in it } }!!
        assertTrue(closed, "\"status\":1" in closed)
        assertFalse(ZoomVideoSDK.getInstance().isInSession)
        assertTrue(ringing.isFinishing)
        assertEquals("evrovik://patient/consult/21", shadowOf(ringing).nextStartedActivity.data.toString())
    }

    /** A call rejected while it rings (no session joined) tells the server and closes the call screen. */
    @Test
    fun theDoctorsCallIsRejectedWhileItRings() {
        val ringing = ring()
        // No recording is announced while the call only rings.
        assertFalse(ringing.getString(R.string.layout_recording_status_v_recording_start_soon) in user.screen(ringing))
        user.tap(ringing, ringing.getString(R.string.btn_reject))
        val rejected = ProgramUser.waitFor { user.backend("teleconsult/video-rooms/5").takeIf { "patient-reject" in it } }!!
        assertTrue(rejected, "\"status\":1" in rejected)
        assertFalse(ZoomVideoSDK.getInstance().isInSession)
        assertTrue(ProgramUser.waitFor { ringing.isFinishing.takeIf { it } } == true)
    }

    /** The call's cloud recording, stopped and started again, shows "Recording" again. */
    @Test
    fun aRecordingStartedAgainIsShownAgain() {
        val ringing = ring()
        user.tap(ringing, ringing.getString(R.string.btn_join))
        assertEquals("consult-21", ProgramUser.waitFor { ZoomVideoSDK.getInstance().session?.sessionName })
        cloudRecording(ZoomVideoSDKRecordingStatus.Recording_Start)
        cloudRecording(ZoomVideoSDKRecordingStatus.Recording_Stop)
        cloudRecording(ZoomVideoSDKRecordingStatus.Recording_Start)
        val recording = "\"${ringing.getString(R.string.btn_recording)}\""
        val shown = user.shows(ringing, recording)
        assertTrue(shown, recording in shown)
    }

    /** The recording's state as the SDK reports it to its listeners (the stand-in's dispatch, on the main thread). */
    private fun cloudRecording(status: ZoomVideoSDKRecordingStatus) {
        ZoomVideoSDK::class.java.getDeclaredMethod("dispatch", Consumer::class.java).apply { isAccessible = true }
            .invoke(ZoomVideoSDK.getInstance(), Consumer<ZoomVideoSDKDelegate> { it.onCloudRecordingStatus(status, null) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in, and has the doctor call on consult 21's channel: answers the call screen, ringing. */
    private fun ring(): android.app.Activity {
        val home = user.start(user.signIn())
        shadowOf(user.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // The phone is locked as the call comes in (the call screen asks to dismiss the keyguard).
        shadowOf(user.app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        user.awaitPubNub()
        // As the consult service publishes it: the room it made for consult 21, on the consult's channel.
        val room = JsonParser.parseString(user.backend("teleconsult/video-rooms/5")).asJsonObject["data"]
        val call = """{"type": "video_call", "channel": "conv-24", "metadata": {"consult_id": 21, "consult_type": 0, "channel": "conv-24", "video_room": $room}}"""
        assertTrue(user.backend("publish/pub-standin/sub-standin/0/conv-24/0/" + URLEncoder.encode(call, "UTF-8").replace("+", "%20") + "?uuid=doc-1&auth=$auth").startsWith("["))
        val ringing = user.start(ProgramUser.waitFor {
            listOf(home, user.app).firstNotNullOfOrNull { shadowOf(it).nextStartedActivity?.takeIf { i -> i.component?.className == ZoomCallActivity::class.java.name } }
        }!!)
        assertTrue(user.shows(ringing, "Video calling", "Dr Alice Tan").let { "Dr Alice Tan" in it })
        return ringing
    }
}
