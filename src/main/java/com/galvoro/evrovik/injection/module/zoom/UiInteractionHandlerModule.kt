/*
 * Dagger module that builds three interaction handlers, each given the shared BaseZoomCallVM and,
 * for two of them, views from ZoomParams; none is scoped, so each request makes a new one.
 */
package com.galvoro.evrovik.injection.module.zoom

import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.ui_interact_handler.InCallUserInteractionHandler
import com.galvoro.video.ui_interact_handler.UserPermissionHandler
import com.galvoro.video.ui_interact_handler.WaitingCallUserInteractionHandler

import dagger.Module
import dagger.Provides

@Module
class UiInteractionHandlerModule {

    @Provides
    fun provideInCallUserInteractionHandler(
        zoomParams: ZoomParams,
        viewModel: BaseZoomCallVM
    ): InCallUserInteractionHandler {
        return InCallUserInteractionHandler(
            zoomParams.layoutUiControlsBinding,
            viewModel
        )
    }

    @Provides
    fun provideUserPermissionHandler(
        viewModel: BaseZoomCallVM
    ): UserPermissionHandler {
        return UserPermissionHandler(viewModel)
    }

    /**
     * Only the accept and reject buttons are passed, not a whole layout binding, so other views of
     * the waiting screen stay outside this handler.
     */
    @Provides
    fun provideWaitingCallUserInteractionHandler(
        zoomParams: ZoomParams,
        viewModel: BaseZoomCallVM
    ): WaitingCallUserInteractionHandler {
        return WaitingCallUserInteractionHandler(
            zoomParams.btnAccept,
            zoomParams.btnReject,
            viewModel
        )
    }

}
