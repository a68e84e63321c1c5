/*
 * Builds SilentNotiHandler objects from a background CoroutineScope and a LocalNotiCenter, plus a
 * RemoteMessage supplied when get() is called. It has no Context or NotiHelper provider, unlike
 * the regular handler. Each get() reads both providers again and passes the message first to the
 * constructor. SilentNotiHandler_Factory_Impl wraps this class to serve SilentNotiHandler.Factory.
 */
package com.galvoro.alert.fcm;

import com.google.firebase.messaging.RemoteMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped, so every message gets its own handler.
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
public final class SilentNotiHandler_Factory {
  public final Provider<CoroutineScope> bgScopeProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  public SilentNotiHandler_Factory(Provider<CoroutineScope> bgScopeProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider) {
    this.bgScopeProvider = bgScopeProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
  }

  public SilentNotiHandler get(RemoteMessage data) {
    // The constructor order is message, scope, center, which differs from the order the providers
    // are stored in.
    return newInstance(data, bgScopeProvider.get(), localNotiCenterProvider.get());
  }

  public static SilentNotiHandler_Factory create(Provider<CoroutineScope> bgScopeProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider) {
    return new SilentNotiHandler_Factory(bgScopeProvider, localNotiCenterProvider);
  }

  public static SilentNotiHandler newInstance(RemoteMessage data, CoroutineScope bgScope,
      LocalNotiCenter localNotiCenter) {
    return new SilentNotiHandler(data, bgScope, localNotiCenter);
  }
}
