package com.galvoro.evrovik.injection.module.zoom

import android.content.Context

import com.galvoro.video.video_display_manager.OneOneVideoDisplayManager

import dagger.Module
import dagger.Provides

@Module
class VideoDisplayManagerModule {

    /**
     * Provide instance of [OneOneVideoDisplayManager]
     */
    @Provides
    fun provideVideoDisplayManager(
        context: Context,
        zoomParams: ZoomParams
    ): OneOneVideoDisplayManager {
        // Named arguments keep the two big video views from being swapped; vPipRectLayout from
        // ZoomParams fills the vPipRectLayout parameter.
        return OneOneVideoDisplayManager(
            context = context,
            bigVideoMyself = zoomParams.bigVideoMyself,
            bigVideoParty = zoomParams.bigVideoParty,
            vPipRectLayout = zoomParams.vPipRectLayout,
        )
    }
}
