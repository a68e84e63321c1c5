package com.galvoro.evrovik.ui.teleconsult

import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.evrovik.entities.teleconsult.video.VideoRoomData

/**
 * Opens the call screen for an incoming video call (push or realtime message) and learns when a
 * call has ended.
 */
interface VideoCallHandler {
    fun onVideoCallFinished()

    fun openVideoCallFromNoti(videoRoomData: VideoRoomData)

    fun openVideoCallFromRealtimeMsg(msgInfo: MessageInfo?)
}
