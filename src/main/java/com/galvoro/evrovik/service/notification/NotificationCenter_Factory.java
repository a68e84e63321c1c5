/*
 * Dagger factory that assembles a NotificationCenter from six collaborators: the VoIP, alert and
 * consult handlers, the Firebase link handler, an FcmListenerManager and a
 * SilentNotiHandler.Factory. The six providers are captured once, through the constructor or
 * create(), and kept in public final fields. get() resolves all six in a fixed order and forwards
 * them to newInstance, which is the only place the NotificationCenter constructor is called.
 */
package com.galvoro.evrovik.service.notification;

import com.galvoro.alert.fcm.FcmListenerManager;
import com.galvoro.alert.fcm.FirebaseLinkNotiHandler;
import com.galvoro.alert.fcm.SilentNotiHandler;
import com.galvoro.evrovik.service.notification.handler.AlertNotiHandler;
import com.galvoro.evrovik.service.notification.handler.ConsultNotiHandler;
import com.galvoro.evrovik.service.notification.handler.VoipNotiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the type is marked Singleton, this class holds no instance, and each get() call
 * resolves the providers again and constructs a fresh NotificationCenter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenter_Factory implements Factory<NotificationCenter> {
  public final Provider<VoipNotiHandler> voipNotiHandlerProvider;

  public final Provider<AlertNotiHandler> alertNotiHandlerProvider;

  public final Provider<ConsultNotiHandler> consultNotiHandlerProvider;

  public final Provider<FirebaseLinkNotiHandler> firebaseLinkNotiHandlerProvider;

  public final Provider<FcmListenerManager> listenerManagerProvider;

  public final Provider<SilentNotiHandler.Factory> silentFactoryProvider;

  // Providers are stored without null checks, so a null provider only surfaces as a
  // NullPointerException when get() reaches it.
  public NotificationCenter_Factory(Provider<VoipNotiHandler> voipNotiHandlerProvider,
      Provider<AlertNotiHandler> alertNotiHandlerProvider,
      Provider<ConsultNotiHandler> consultNotiHandlerProvider,
      Provider<FirebaseLinkNotiHandler> firebaseLinkNotiHandlerProvider,
      Provider<FcmListenerManager> listenerManagerProvider,
      Provider<SilentNotiHandler.Factory> silentFactoryProvider) {
    this.voipNotiHandlerProvider = voipNotiHandlerProvider;
    this.alertNotiHandlerProvider = alertNotiHandlerProvider;
    this.consultNotiHandlerProvider = consultNotiHandlerProvider;
    this.firebaseLinkNotiHandlerProvider = firebaseLinkNotiHandlerProvider;
    this.listenerManagerProvider = listenerManagerProvider;
    this.silentFactoryProvider = silentFactoryProvider;
  }

  @Override
  public NotificationCenter get() {
    // Java evaluates arguments left to right, so the VoIP handler is resolved first and the silent
    // factory last; if any provider throws, the later ones are not asked and no NotificationCenter
    // is built.
    return newInstance(voipNotiHandlerProvider.get(), alertNotiHandlerProvider.get(), consultNotiHandlerProvider.get(), firebaseLinkNotiHandlerProvider.get(), listenerManagerProvider.get(), silentFactoryProvider.get());
  }

  public static NotificationCenter_Factory create(
      Provider<VoipNotiHandler> voipNotiHandlerProvider,
      Provider<AlertNotiHandler> alertNotiHandlerProvider,
      Provider<ConsultNotiHandler> consultNotiHandlerProvider,
      Provider<FirebaseLinkNotiHandler> firebaseLinkNotiHandlerProvider,
      Provider<FcmListenerManager> listenerManagerProvider,
      Provider<SilentNotiHandler.Factory> silentFactoryProvider) {
    return new NotificationCenter_Factory(voipNotiHandlerProvider, alertNotiHandlerProvider, consultNotiHandlerProvider, firebaseLinkNotiHandlerProvider, listenerManagerProvider, silentFactoryProvider);
  }

  // Takes already resolved dependencies, so callers can build a NotificationCenter without any
  // providers.
  public static NotificationCenter newInstance(VoipNotiHandler voipNotiHandler,
      AlertNotiHandler alertNotiHandler, ConsultNotiHandler consultNotiHandler,
      FirebaseLinkNotiHandler firebaseLinkNotiHandler, FcmListenerManager listenerManager,
      SilentNotiHandler.Factory silentFactory) {
    return new NotificationCenter(voipNotiHandler, alertNotiHandler, consultNotiHandler, firebaseLinkNotiHandler, listenerManager, silentFactory);
  }
}
