/*
 * VoIP call payload: a normal video call carries VideoRoomData, while a support call carries
 * VideoRoomSupport.
 */
package com.galvoro.evrovik.service.notification

import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.evrovik.entities.teleconsult.video.VideoRoomSupport

sealed class VoipModel {
    class VideoCallNormal(val data: VideoRoomData) : VoipModel()
    class VideoCallSupport(val data: VideoRoomSupport) : VoipModel()
}
