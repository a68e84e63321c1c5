/*
 * Maps interfaces to the concrete classes the app uses, so injecting an interface type yields the
 * listed implementation. Each @Binds method only aliases one type to another, so Dagger must be
 * able to construct every implementation itself. @Singleton keeps one instance per component;
 * unscoped bindings leave sharing to the implementation class. The qualifiers "direct" and
 * "all_noti" pick out bindings that an unqualified request does not reach.
 */
package com.galvoro.evrovik.injection.module

import co.velvezo.context.TransitionHelper
import co.velvezo.coroutines.MutexJobs
import co.velvezo.coroutines.MutexJobsImpl

import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.profile.action.DoctorActionProvider
import com.evrovik.manasocial.profile.action.NoOpDoctorActionProvider
import com.evrovik.manasocial.profile.action.PatientActionProvider
import com.evrovik.manasocial.theme.SocialThemeProvider
import com.galvoro.alert.common.AlertCounter
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.NewPubsubClient
import com.galvoro.core.common.ICounter
import com.galvoro.core.deeplink.AppStateProvider
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.usecase.LogoutUseCase
import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigApp
import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigAppImpl
import com.galvoro.evrovik.data.AppLogoutUseCase
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.evrovik.data.firebase.FirebaseDataCenterWithCache
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.local.state.PatientAppStateProvider
import com.galvoro.evrovik.intent.IntentProviderImpl
import com.galvoro.evrovik.ui.social.PatientActionProviderImpl
import com.galvoro.evrovik.ui.social.SocialDataProviderImpl
import com.galvoro.evrovik.ui.social.SocialThemeProviderImpl
import com.galvoro.transition.CustomTransitionHelper

import dagger.Binds
import dagger.Module

import javax.inject.Named
import javax.inject.Singleton

@Module
interface BindInterfaceInjection {
    @Binds
    @Singleton
    fun provideSocialThemeProvider(config: SocialThemeProviderImpl): SocialThemeProvider

    @Binds
    @Singleton
    fun provideSocialDataProvider(config: SocialDataProviderImpl): SocialDataProvider

    /**
     * Unscoped: the binding adds no caching, so a new PatientActionProviderImpl is made per
     * request unless that class carries its own scope.
     */
    @Binds
    fun providePatientActionProvider(config: PatientActionProviderImpl): PatientActionProvider

    @Binds
    fun provideDoctorActionProvider(config: NoOpDoctorActionProvider): DoctorActionProvider

    @Binds
    @Singleton
    fun providesPubsubClient(config: NewPubsubClient): IPubsubClient

    @Binds
    @Singleton
    fun providesAppStateProvider(config: PatientAppStateProvider): AppStateProvider

    @Binds
    @Singleton
    fun providesTransitionHelper(helper: CustomTransitionHelper): TransitionHelper

    /**
     * Also unscoped, so separate injection sites may get separate MutexJobsImpl instances unless
     * that class is scoped.
     */
    @Binds
    fun providesMutexJobs(config: MutexJobsImpl): MutexJobs

    @Binds
    @Singleton
    fun providesCacheFirebaseDataCenter(firebaseDataCenter: FirebaseDataCenterWithCache): IFirebaseDataCenter

    @Binds
    @Singleton
    @Named("direct")
    fun providesDirectFirebaseDataCenter(firebaseDataCenter: FirebaseDataCenter): IFirebaseDataCenter

    @Binds
    @Singleton
    fun providesFirebaseRemoteConfigApp(impl: FirebaseRemoteConfigAppImpl): FirebaseRemoteConfigApp

    @Binds
    @Singleton
    fun providesIntentProvider(config: IntentProviderImpl): IntentProvider

    @Binds
    @Singleton
    fun providesLogoutUseCase(config: AppLogoutUseCase): LogoutUseCase

    @Binds
    @Singleton
    @Named("all_noti")
    fun providesAlertCounter(config: AlertCounter): ICounter
}
