/*
 * Dagger factory for ConsultNotiHandler, which needs eight dependencies: an Android Context,
 * UserPrefs and PubnubPref preferences, a LockNotiHandler, a LocalNotiCenter, a NotiHelper, a
 * VideoCallHandler and a background CoroutineScope. Providers come in through the constructor or
 * create() and are kept in public final fields. get() resolves them in parameter order and hands
 * the values to newInstance, which alone calls the constructor.
 */
package com.galvoro.evrovik.service.notification.handler;

import android.content.Context;

import com.galvoro.alert.fcm.LocalNotiCenter;
import com.galvoro.chatv2.pubsub.PubnubPref;
import com.galvoro.core.notification.NotiHelper;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope and the Named qualifier are metadata only, so this class caches nothing and
 * each get() builds a new handler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsultNotiHandler_Factory implements Factory<ConsultNotiHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<PubnubPref> pubnubPrefProvider;

  // The LockNotiHandler type is also a dependency of VoipNotiHandler_Factory, so both factories
  // depend on a binding of that type.
  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  public final Provider<VideoCallHandler> videoCallHandlerProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  // No argument is checked for null, so a missing provider shows up as a NullPointerException only
  // when get() calls it.
  public ConsultNotiHandler_Factory(Provider<Context> contextProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<PubnubPref> pubnubPrefProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider, Provider<NotiHelper> notiHelperProvider,
      Provider<VideoCallHandler> videoCallHandlerProvider, Provider<CoroutineScope> bgScopeProvider) {
    this.contextProvider = contextProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.pubnubPrefProvider = pubnubPrefProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.videoCallHandlerProvider = videoCallHandlerProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public ConsultNotiHandler get() {
    // Arguments are evaluated left to right, so the context is resolved first and the coroutine
    // scope last; an exception from any provider stops the rest from being called.
    return newInstance(contextProvider.get(), userPrefsProvider.get(), pubnubPrefProvider.get(), lockNotiHandlerProvider.get(), localNotiCenterProvider.get(), notiHelperProvider.get(), videoCallHandlerProvider.get(), bgScopeProvider.get());
  }

  public static ConsultNotiHandler_Factory create(Provider<Context> contextProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<PubnubPref> pubnubPrefProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider, Provider<NotiHelper> notiHelperProvider,
      Provider<VideoCallHandler> videoCallHandlerProvider, Provider<CoroutineScope> bgScopeProvider) {
    return new ConsultNotiHandler_Factory(contextProvider, userPrefsProvider, pubnubPrefProvider, lockNotiHandlerProvider, localNotiCenterProvider, notiHelperProvider, videoCallHandlerProvider, bgScopeProvider);
  }

  // Builds from already resolved values without any provider lookup.
  public static ConsultNotiHandler newInstance(Context context, UserPrefs userPrefs,
      PubnubPref pubnubPref, LockNotiHandler lockNotiHandler, LocalNotiCenter localNotiCenter,
      NotiHelper notiHelper, VideoCallHandler videoCallHandler, CoroutineScope bgScope) {
    return new ConsultNotiHandler(context, userPrefs, pubnubPref, lockNotiHandler, localNotiCenter, notiHelper, videoCallHandler, bgScope);
  }
}
