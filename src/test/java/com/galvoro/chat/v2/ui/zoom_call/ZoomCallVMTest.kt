package com.galvoro.chat.v2.ui.zoom_call

import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.video.VideoRoom
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J28: the patient hanging up the doctor's video call closes the room on the backend with her reason, and the call screen finishes with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZoomCallVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun hangingUpClosesTheRoomWithTheReasonAndFinishesTheCall() {
        val app = session.app
        val vm = ZoomCallVM(SchedulersFacade(), app, session.userPrefs, session.teleConsult, session.pubsub, absent(), absent(),
            absent(), NotiHelper(app, 0, 0, 0), LocalNotiCenter(app, absent(), absent()), CoroutineScope(Dispatchers.IO), absent(),
            FirebaseDataCenter(FirebaseConfigUseCase(), absent(), session.pref, app, absent()), absent())
        vm.videoRoomData = VideoRoomData(videoRoom = VideoRoom(id = 5, consultId = 11), consultId = 11)

        vm.endCall(EndCallReason.PATIENT_END)
        assertEquals(EndCallReason.PATIENT_END, session.await { vm.finishActivitySL.value })
        assertEquals("patient-end", session.await {
            runCatching { session.data("teleconsult/video-rooms/5").asJsonObject["end_reason"].asString }.getOrNull()
        })
    }
}
