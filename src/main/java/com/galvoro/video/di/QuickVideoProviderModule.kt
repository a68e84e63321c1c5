/*
 * Dagger module that supplies the preference store used for quick video storage.
 */
package com.galvoro.video.di

import android.content.Context
import com.evrovik.pref.AppPreference
import com.evrovik.pref.CustomPreference
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class QuickVideoProviderModule {
    @Provides
    @Singleton
    @Named("quick_video_pref")
    fun providesQuickVideoPref(context: Context): CustomPreference {
        return AppPreference(context, "quick_video.pref")
    }
}
