/*
 * Builds ZoomCallVM instances by asking fourteen providers for their current values and passing
 * them, by position, to the ZoomCallVM constructor, implementing Dagger's Factory interface. The
 * providers are only stored when the factory is built. get reads all of them on every call and
 * then goes through newInstance, which performs the actual construction. Every get therefore
 * returns a distinct ZoomCallVM, even when the providers hand back shared dependencies. Because
 * newInstance is public and static, code that already holds the fourteen dependencies can build a
 * view model without any providers.
 */
package com.galvoro.chat.v2.ui.zoom_call;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.alert.fcm.LocalNotiCenter;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.notification.NotiHelper;
import com.galvoro.core.pip.IPipMode;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler;
import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory;
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only final provider references and no other state, so one factory can answer any number of
 * get calls.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoomCallVM_Factory implements Factory<ZoomCallVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  // The name comes from the newInstance parameter factory: this supplies an IVideoUseCaseFactory,
  // not a ZoomCallVM.
  public final Provider<IVideoUseCaseFactory> factoryProvider;

  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  public final Provider<VideoCallHandler> videoCallHandlerProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  // The scope comes in from outside. This factory neither creates nor cancels it and only forwards
  // what the provider returns to each new view model.
  public final Provider<CoroutineScope> bgScopeProvider;

  public final Provider<IPipMode> pipModeProvider;

  public final Provider<FirebaseDataCenter> firebaseDataCenterProvider;

  // A Provider whose value is itself an IntentProvider; calling get on it yields the object passed
  // as the last constructor argument.
  public final Provider<IntentProvider> intentProvider;

  // Stores the fourteen providers without calling any of them; nothing is resolved until get.
  public ZoomCallVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<IVideoUseCaseFactory> factoryProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<VideoCallHandler> videoCallHandlerProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<IPipMode> pipModeProvider,
      Provider<FirebaseDataCenter> firebaseDataCenterProvider,
      Provider<IntentProvider> intentProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.factoryProvider = factoryProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
    this.videoCallHandlerProvider = videoCallHandlerProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
    this.bgScopeProvider = bgScopeProvider;
    this.pipModeProvider = pipModeProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.intentProvider = intentProvider;
  }

  // The fourteen provider calls run left to right before newInstance starts, so if one throws, the
  // providers after it are not called and no ZoomCallVM is built. For example, a failure in
  // pubsubClientProvider, the fifth, leaves the last nine uncalled.
  @Override
  public ZoomCallVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), teleConsultServiceProvider.get(), pubsubClientProvider.get(), factoryProvider.get(), lockNotiHandlerProvider.get(), videoCallHandlerProvider.get(), notiHelperProvider.get(), localNotiCenterProvider.get(), bgScopeProvider.get(), pipModeProvider.get(), firebaseDataCenterProvider.get(), intentProvider.get());
  }

  // Forwards to the constructor in the same order. That order matches the field declarations and
  // the order in which get reads the providers.
  public static ZoomCallVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<IVideoUseCaseFactory> factoryProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<VideoCallHandler> videoCallHandlerProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<CoroutineScope> bgScopeProvider, Provider<IPipMode> pipModeProvider,
      Provider<FirebaseDataCenter> firebaseDataCenterProvider,
      Provider<IntentProvider> intentProvider) {
    return new ZoomCallVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, teleConsultServiceProvider, pubsubClientProvider, factoryProvider, lockNotiHandlerProvider, videoCallHandlerProvider, notiHelperProvider, localNotiCenterProvider, bgScopeProvider, pipModeProvider, firebaseDataCenterProvider, intentProvider);
  }

  // Passes each argument to the ZoomCallVM constructor in the position it arrived in, with no null
  // checks or other validation. It calls new on each invocation, so no instance is cached or
  // reused here.
  public static ZoomCallVM newInstance(SchedulersFacade schedulersFacade, Application application,
      UserPrefs userPrefs, TeleConsultService teleConsultService, IPubsubClient pubsubClient,
      IVideoUseCaseFactory factory, LockNotiHandler lockNotiHandler,
      VideoCallHandler videoCallHandler, NotiHelper notiHelper, LocalNotiCenter localNotiCenter,
      CoroutineScope bgScope, IPipMode pipMode, FirebaseDataCenter firebaseDataCenter,
      IntentProvider intentProvider) {
    return new ZoomCallVM(schedulersFacade, application, userPrefs, teleConsultService, pubsubClient, factory, lockNotiHandler, videoCallHandler, notiHelper, localNotiCenter, bgScope, pipMode, firebaseDataCenter, intentProvider);
  }
}
