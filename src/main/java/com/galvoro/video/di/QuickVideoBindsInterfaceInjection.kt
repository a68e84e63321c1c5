/*
 * Dagger module that binds the preference interface to its implementation as a singleton.
 */
package com.galvoro.video.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class QuickVideoBindsInterfaceInjection {
    @Binds
    @Singleton
    abstract fun providesSocialPref(impl: QuickVideoPrefImpl): QuickVideoPref
}
