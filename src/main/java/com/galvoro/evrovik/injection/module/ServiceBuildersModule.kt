package com.galvoro.evrovik.injection.module

import com.galvoro.evrovik.fcm.EvroVikFcmListener
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This lets EvroVikFcmListener receive member injection. Without this entry, its injection call
 * fails at runtime.
 */
@Module
abstract class ServiceBuildersModule {

    @ContributesAndroidInjector
    abstract fun bindsEvroVikFcmListener(): EvroVikFcmListener
}
