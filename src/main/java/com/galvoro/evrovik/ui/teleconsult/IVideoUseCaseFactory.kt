package com.galvoro.evrovik.ui.teleconsult

import com.evrovik.entities.teleconsult.video.VideoRoomData

/**
 * Builds the use case that rings and tracks one consult video room.
 */
interface IVideoUseCaseFactory {
    fun createConsultVideoUseCase(roomData: VideoRoomData): VideoCallUseCase
}
