/*
 * Routes incoming video calls, from notifications or realtime messages, through one shared flow so
 * the call screen opens at most once per room. Callers emit VideoRoomData into openCallScreenSF,
 * and the collector started in init passes each new room to openVideoCallScreen. Under lock, that
 * method skips rooms in handledRoomIds, rejects the call if the Zoom SDK is in another session,
 * and otherwise opens the screen and starts the auto-cancel timer. onVideoCallFinished clears
 * handled ids and emits null so the same room can be opened again.
 */
package com.galvoro.evrovik.ui.teleconsult

import co.velvezo.coroutines.launchSafe
import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.chat.v2.event.EventBusDismissCall
import com.galvoro.json.toJsonString
import com.galvoro.logger.appLogger
import com.galvoro.video.ui_status_handler.AutoCancelCallHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import org.greenrobot.eventbus.EventBus
import us.zoom.sdk.ZoomVideoSDK

class VideoCallHandlerImpl(
    private val factory: IVideoUseCaseFactory,
    private val videoScope: CoroutineScope,
    private val autoCancelCallHandler: AutoCancelCallHandler
) : VideoCallHandler {

    /**
     * Room ids already passed to tryOpenCallingScreen; read and changed only while holding lock.
     */
    private val handledRoomIds = mutableSetOf<Int>()
    private val openCallScreenSF: MutableSharedFlow<VideoRoomData?> = MutableSharedFlow()

    private val lock = Any()

    init {
        videoScope.launchSafe {
            // Consecutive values count as equal by room id, so room 5 twice reaches the screen
            // once, while room 5, null, room 5 reaches it twice, the null being dropped by
            // filterNotNull.
            openCallScreenSF.distinctUntilChanged { old, new -> old?.videoRoom?.id == new?.videoRoom?.id }.filterNotNull().collectLatest { videoRoomData ->
                openVideoCallScreen(videoRoomData)
            }
        }
    }

    override fun onVideoCallFinished() {
        synchronized(lock) {
            appLogger.debug("finish: handledRoomIds=${handledRoomIds.toJsonString()}")
            handledRoomIds.clear()
        }
        // Emitting null breaks the id match in the distinct filter above.
        videoScope.launchSafe {
            openCallScreenSF.emit(null)
        }
    }

    override fun openVideoCallFromNoti(videoRoomData: VideoRoomData) {
        videoScope.launchSafe {
            openCallScreenSF.emit(videoRoomData)
        }
    }

    override fun openVideoCallFromRealtimeMsg(msgInfo: MessageInfo?) {
        // A missing message, metadata, room or consultId ends the call attempt without emitting
        // anything.
        val metadata = msgInfo?.metadata ?: return
        val videoRoom = metadata.videoRoom ?: return
        if (metadata.consultId == null) return
        val videoRoomData = VideoRoomData(videoRoom, metadata.consultId, metadata.consultType, metadata.channel)
        videoScope.launchSafe {
            openCallScreenSF.emit(videoRoomData)
        }
    }

    private fun openVideoCallScreen(videoRoomData: VideoRoomData) {
        synchronized(lock) {
            // Without a room id nothing is opened or recorded.
            val videoRoomId = videoRoomData.videoRoom?.id?: return@openVideoCallScreen
            appLogger.debug("videoRoomId=$videoRoomId. handledRoomIds=${handledRoomIds.toJsonString()}")
            if (handledRoomIds.contains(videoRoomId)) return@openVideoCallScreen

            val consultVideoUseCase = factory.createConsultVideoUseCase(videoRoomData)
            // Only a different session name rejects; an active session with the same name goes on
            // to open the screen.
            if (ZoomVideoSDK.getInstance().isInSession && ZoomVideoSDK.getInstance().session.sessionName != videoRoomData.videoRoom?.sessionName) {
                // already in a different session: reject the incoming call
                videoScope.launchSafe {
                    consultVideoUseCase.endCall(videoRoomId, EndCallReason.PATIENT_IN_ANOTHER_CALL)
                }
                return@openVideoCallScreen
            }

            consultVideoUseCase.tryOpenCallingScreen { err ->
                if (err == null) {
                    // Replaced on each successful open; when the timer fires it clears the
                    // notification, dismisses the call UI and resets handled state.
                    autoCancelCallHandler.onCancelCall = {
                        appLogger.debug("autoCancelCallHandler: onCancelCall=${videoRoomId}")
                        videoScope.launchSafe {
                            consultVideoUseCase.clearOngoingNoti()
                        }
                        EventBus.getDefault().post(EventBusDismissCall())
                        onVideoCallFinished()
                    }
                    videoScope.launchSafe {
                        // Falls back to 60 when the room carries no ringing duration.
                        val ringingDuration: Long = videoRoomData.videoRoom?.videoCallRingingDuration ?: 60L
                        appLogger.debug("call_ringing_duration=$ringingDuration")
                        autoCancelCallHandler.timeout = ringingDuration
                        autoCancelCallHandler.start()
                    }
                } else {
                    videoScope.launchSafe {
                        // The error from opening the screen is passed as the end reason.
                        consultVideoUseCase.endCall(videoRoomId, err)
                    }
                    onVideoCallFinished()
                }
            }
            handledRoomIds.add(videoRoomId)
        }
    }
}
