/*
 * Builds RegularNotiHandler objects from injected parts plus two values known only when a message
 * arrives. It is not a plain Factory, because get() needs the RemoteMessage and the
 * FcmListenerManager as arguments. Each get() reads the Context, NotiHelper, CoroutineScope and
 * LocalNotiCenter providers and mixes them with the two arguments in constructor order.
 * RegularNotiHandler_Factory_Impl wraps this class to serve the RegularNotiHandler.Factory
 * interface.
 */
package com.galvoro.alert.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.galvoro.core.notification.NotiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is set, so every call makes a new handler for its message.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegularNotiHandler_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  // The LocalNotiCenter provider is read last, after the other providers, yet it is passed as the
  // last constructor argument, after the two runtime values.
  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  public RegularNotiHandler_Factory(Provider<Context> contextProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<CoroutineScope> bgScopeProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider) {
    this.contextProvider = contextProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.bgScopeProvider = bgScopeProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
  }

  public RegularNotiHandler get(RemoteMessage data, FcmListenerManager listenerManager) {
    // For get(msg, manager), the constructor gets context, notiHelper, bgScope, msg, manager,
    // localNotiCenter, so the runtime values sit between the injected ones.
    return newInstance(contextProvider.get(), notiHelperProvider.get(), bgScopeProvider.get(), data, listenerManager, localNotiCenterProvider.get());
  }

  public static RegularNotiHandler_Factory create(Provider<Context> contextProvider,
      Provider<NotiHelper> notiHelperProvider, Provider<CoroutineScope> bgScopeProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider) {
    return new RegularNotiHandler_Factory(contextProvider, notiHelperProvider, bgScopeProvider, localNotiCenterProvider);
  }

  public static RegularNotiHandler newInstance(Context context, NotiHelper notiHelper,
      CoroutineScope bgScope, RemoteMessage data, FcmListenerManager listenerManager,
      LocalNotiCenter localNotiCenter) {
    return new RegularNotiHandler(context, notiHelper, bgScope, data, listenerManager, localNotiCenter);
  }
}
