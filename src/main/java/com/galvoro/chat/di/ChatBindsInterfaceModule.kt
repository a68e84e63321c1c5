/*
 * Binds the app's PubNub use-case implementations to the interfaces that chat code injects, with
 * one shared instance of each per singleton-scoped component.
 */
package com.galvoro.chat.di

import com.galvoro.chatv2.pubsub.PubNubUseCase
import com.galvoro.chatv2.pubsub.PubnubConfigUseCase
import com.galvoro.chatv2.usecase.AppPubnubConfigUseCase
import com.galvoro.chatv2.usecase.AppPubnubUseCase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface ChatBindsInterfaceModule{
    @Binds
    @Singleton
    fun providesPubnubConfigUseCase(config: AppPubnubConfigUseCase): PubnubConfigUseCase
    @Binds
    @Singleton
    fun providesPubnubUseCase(config: AppPubnubUseCase): PubNubUseCase
}
