/*
 * Base view model for Zoom call screens. It exposes SingleLiveEvent holders that the screen
 * observes for call actions, permissions, audio and SDK errors, and it leaves joining, ending and
 * microphone setup to subclasses as abstract members. sessionToken is read from the room last
 * posted to joinSessionSL.
 */
package com.galvoro.video

import android.app.Application
import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.ZoomTranscriptionMessage
import com.evrovik.entities.teleconsult.video.VideoRoom
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.dialog.v2.BSSelectInput
import com.galvoro.core.util.SchedulersFacade

abstract class BaseZoomCallVM(schedulersFacade: SchedulersFacade, application: Application) :
    BaseViewModel(schedulersFacade, application) {

    val joinSessionSL: SingleLiveEvent<VideoRoom> = SingleLiveEvent()

    /**
     * Null until joinSessionSL holds a room, or when that room has no patient token; it reads the
     * current value on each access.
     */
    val sessionToken: String? get() = joinSessionSL.value?.patientToken

    val releaseCallResourceSL = SingleLiveEvent<Boolean>()

    val endCallSdkSL = SingleLiveEvent<Boolean>()

    val finishActivitySL = SingleLiveEvent<EndCallReason?>()

    val acceptCallSL = SingleLiveEvent<Boolean>()

    val rejectCallSL = SingleLiveEvent<Boolean>()

    val endCallSL = SingleLiveEvent<EndCallReason?>()

    val flipCameraSL = SingleLiveEvent<Boolean>()

    val changeBgSL = SingleLiveEvent<Boolean>()

    val showSelectAudioSpeakerBSSL = SingleLiveEvent<BSSelectInput>()

    val allPermissionGrantedSL = SingleLiveEvent<Boolean>()

    val missPermissionsSL = SingleLiveEvent<List<String>>()

    val audioFocusChangeSL = SingleLiveEvent<Boolean>()

    /**
     * Holds an SDK error code paired with its name, the same pair that endBySDKError takes.
     */
    val handleSDKErrorsSL = SingleLiveEvent<Pair<Int, String>>()

    abstract fun endBySDKError(errorCode: Int, errorName: String)

    abstract fun endCall(reason: EndCallReason? = null)

    abstract fun configMicInput()

    abstract val isHost: Boolean

    /**
     * Empty by default, so only subclasses that handle transcripts need to override it;
     * initiateCall below works the same way.
     */
    open fun onFullTranscript(messages: List<ZoomTranscriptionMessage>) {

    }

    abstract val username: String

    abstract fun sendJoinEvent()

    open fun initiateCall() {

    }

}
