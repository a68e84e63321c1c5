/*
 * Builds a VideoCallUseCase for one video room by combining the given room data with the factory's
 * injected dependencies. Each call creates a new use case, but all use cases from one factory
 * share the same context, notification helpers, scope, activity callback and consult service.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.content.Context
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.ui.CountActivityCallback
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

class VideoUseCaseFactoryImpl @Inject constructor(
    private val context: Context,
    private val localNotiCenter: LocalNotiCenter,
    private val notiHelper: NotiHelper,
    @Named("video_scope") private val showNotiScope: CoroutineScope,
    private val countActivityCallback: CountActivityCallback,
    private val consultService: TeleConsultService,
) : IVideoUseCaseFactory {
    override fun createConsultVideoUseCase(roomData: VideoRoomData): VideoCallUseCase {
        return VideoCallUseCase(
            roomData,
            context,
            localNotiCenter,
            notiHelper,
            showNotiScope,
            countActivityCallback,
            consultService
        )
    }
}
