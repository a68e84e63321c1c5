/*
 * Binds SocialPref and ProfileUseCase to their implementations as singletons, so each component
 * holding these modules shares one instance of each.
 */
package com.evrovik.manasocial.di

import com.evrovik.manasocial.usecase.ProfileUseCase
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("unused")
@Module
abstract class SocialBindsInterfaceInjection {

    @Singleton
    @Binds
    abstract fun providesSocialPref(impl: SocialPrefImpl): SocialPref

    @Singleton
    @Binds
    abstract fun providesSocialProfileUseCase(impl: ProfileUseCaseImpl): ProfileUseCase
}
