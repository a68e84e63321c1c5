/*
 * Dagger factory that builds AlertNotiHandler from an Android Context, an FcmListenerManager, a
 * LocalNotiCenter, a NotiHelper and a background CoroutineScope. get() resolves the five providers
 * in parameter order and passes the results to newInstance, the one place that calls the
 * constructor.
 */
package com.galvoro.evrovik.service.notification.handler;

import android.content.Context;

import com.galvoro.alert.fcm.FcmListenerManager;
import com.galvoro.alert.fcm.LocalNotiCenter;
import com.galvoro.core.notification.NotiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertNotiHandler_Factory implements Factory<AlertNotiHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<FcmListenerManager> listenerManagerProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  // Each provider is stored as given, with no null check, so a null one fails only when get()
  // reaches it.
  public AlertNotiHandler_Factory(Provider<Context> contextProvider,
      Provider<FcmListenerManager> listenerManagerProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider, Provider<NotiHelper> notiHelperProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.contextProvider = contextProvider;
    this.listenerManagerProvider = listenerManagerProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public AlertNotiHandler get() {
    // Every call builds a new AlertNotiHandler even though the type is recorded as Singleton; if
    // resolving the context throws, none of the other four providers is invoked.
    return newInstance(contextProvider.get(), listenerManagerProvider.get(), localNotiCenterProvider.get(), notiHelperProvider.get(), bgScopeProvider.get());
  }

  public static AlertNotiHandler_Factory create(Provider<Context> contextProvider,
      Provider<FcmListenerManager> listenerManagerProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider, Provider<NotiHelper> notiHelperProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new AlertNotiHandler_Factory(contextProvider, listenerManagerProvider, localNotiCenterProvider, notiHelperProvider, bgScopeProvider);
  }

  public static AlertNotiHandler newInstance(Context context, FcmListenerManager listenerManager,
      LocalNotiCenter localNotiCenter, NotiHelper notiHelper, CoroutineScope bgScope) {
    return new AlertNotiHandler(context, listenerManager, localNotiCenter, notiHelper, bgScope);
  }
}
