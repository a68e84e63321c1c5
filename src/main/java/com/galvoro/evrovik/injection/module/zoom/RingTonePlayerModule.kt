/*
 * Dagger module that builds a new RingtonePlayer from the injected Context each time one is
 * requested, since the provider carries no scope.
 */
package com.galvoro.evrovik.injection.module.zoom

import android.content.Context

import com.galvoro.video.ui_status_handler.RingtonePlayer

import dagger.Module
import dagger.Provides

@Module
class RingTonePlayerModule {

    /**
     * provide instance of [RingtonePlayer]
     */
    @Provides
    fun provideRingTonePlayer(context: Context): RingtonePlayer {
        return RingtonePlayer(context)
    }
}
