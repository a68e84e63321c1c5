/*
 * Provides one AnuraUserInfoDS per singleton component, backed by an AnuraRealUserInfoDS that
 * wraps the injected DataManager; callers receive the interface type.
 */
package com.galvoro.evrovik.injection.module

import co.galvoro.anura.data.local.AnuraUserInfoDS

import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.injection.module.anura.AnuraRealUserInfoDS

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnuraProviderModule {
    @Provides
    @Singleton
    fun provideAnuraUserInfoDS(
        dataManager: DataManager,
    ): AnuraUserInfoDS {
        return AnuraRealUserInfoDS(dataManager)
    }
}
