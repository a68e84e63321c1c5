/*
 * Supplies VideoUseCaseFactoryImpl objects to Dagger from six javax.inject.Provider handles: an
 * Android Context, LocalNotiCenter, NotiHelper, a CoroutineScope, CountActivityCallback and
 * TeleConsultService. The constructor or create stores them. Each get() resolves all six in
 * declaration order and forwards them to newInstance, which calls the VideoUseCaseFactoryImpl
 * constructor in that same order. No result is kept, so every get() builds a new object around
 * whatever the providers return at that moment.
 */
package com.galvoro.evrovik.ui.teleconsult;

import android.content.Context;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.alert.fcm.LocalNotiCenter;
import com.galvoro.core.notification.NotiHelper;
import com.galvoro.core.ui.CountActivityCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoUseCaseFactoryImpl_Factory implements Factory<VideoUseCaseFactoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocalNotiCenter> localNotiCenterProvider;

  public final Provider<NotiHelper> notiHelperProvider;

  // The notification scope arrives as a Provider like the other dependencies, and each get() asks
  // it again. A provider that returns a new scope per call therefore gives each new object its own
  // scope.
  public final Provider<CoroutineScope> showNotiScopeProvider;

  public final Provider<CountActivityCallback> countActivityCallbackProvider;

  public final Provider<TeleConsultService> consultServiceProvider;

  public VideoUseCaseFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<NotiHelper> notiHelperProvider,
      Provider<CoroutineScope> showNotiScopeProvider,
      Provider<CountActivityCallback> countActivityCallbackProvider,
      Provider<TeleConsultService> consultServiceProvider) {
    this.contextProvider = contextProvider;
    this.localNotiCenterProvider = localNotiCenterProvider;
    this.notiHelperProvider = notiHelperProvider;
    this.showNotiScopeProvider = showNotiScopeProvider;
    this.countActivityCallbackProvider = countActivityCallbackProvider;
    this.consultServiceProvider = consultServiceProvider;
  }

  @Override
  public VideoUseCaseFactoryImpl get() {
    // Arguments are resolved left to right, Context first and TeleConsultService last; if any
    // provider throws, the later ones are not called and no object is created.
    return newInstance(contextProvider.get(), localNotiCenterProvider.get(), notiHelperProvider.get(), showNotiScopeProvider.get(), countActivityCallbackProvider.get(), consultServiceProvider.get());
  }

  public static VideoUseCaseFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalNotiCenter> localNotiCenterProvider,
      Provider<NotiHelper> notiHelperProvider,
      Provider<CoroutineScope> showNotiScopeProvider,
      Provider<CountActivityCallback> countActivityCallbackProvider,
      Provider<TeleConsultService> consultServiceProvider) {
    return new VideoUseCaseFactoryImpl_Factory(contextProvider, localNotiCenterProvider, notiHelperProvider, showNotiScopeProvider, countActivityCallbackProvider, consultServiceProvider);
  }

  // Builds the object directly from resolved values; callers must pass them in the constructor's
  // order, which is the same order the providers use.
  public static VideoUseCaseFactoryImpl newInstance(Context context, LocalNotiCenter localNotiCenter,
      NotiHelper notiHelper, CoroutineScope showNotiScope,
      CountActivityCallback countActivityCallback, TeleConsultService consultService) {
    return new VideoUseCaseFactoryImpl(context, localNotiCenter, notiHelper, showNotiScope, countActivityCallback, consultService);
  }
}
