/*
 * Dagger module that assembles the PatientSessionStatusHandler from the ZoomCallVM, a
 * RingtonePlayer and views taken from ZoomParams, all of which the graph must bind.
 */
package com.galvoro.evrovik.injection.module.zoom

import com.galvoro.chat.v2.ui.zoom_call.PatientSessionStatusHandler
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallVM
import com.galvoro.video.ui_status_handler.RingtonePlayer

import dagger.Module
import dagger.Provides

@Module
class SessionStatusHandlerModule {

    @Provides
    fun provideSessionStatusHandler(
        zoomCallVM: ZoomCallVM,
        zoomParams: ZoomParams,
        ringtonePlayer: RingtonePlayer
    ): PatientSessionStatusHandler {
        // Arguments are positional, so their order must match the constructor; the literal true is
        // fixed here rather than injected.
        return PatientSessionStatusHandler(
            zoomCallVM,
            zoomParams.toolbar,
            zoomParams.textConnecting,
            zoomParams.layoutWaitingCallBinding,
            zoomParams.layoutPartyConnectingBinding,
            zoomParams.layoutSelfConnectingBinding,
            zoomParams.layoutTimeCountBinding,
            zoomParams.bigVideoMyself,
            true,
            ringtonePlayer
        )
    }

}
