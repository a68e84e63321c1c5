/*
 * Builds EvroVikFcmHelper objects for the dependency graph from five providers: a DataManager, a
 * NewTeleConsultService, UserPrefs, a NotificationService and a CoroutineScope. The constructor or
 * create stores the providers, and each get call asks every provider for a value in that fixed
 * order before passing the values to newInstance. The ScopeMetadata annotation records a Singleton
 * scope, but get itself caches nothing and builds a new helper on every call.
 */
package com.galvoro.evrovik.fcm;

import com.evrovik.api.service.NotificationService;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EvroVikFcmHelper_Factory implements Factory<EvroVikFcmHelper> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<UserPrefs> userPrefProvider;

  public final Provider<NotificationService> notiServiceProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  public EvroVikFcmHelper_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UserPrefs> userPrefProvider,
      Provider<NotificationService> notiServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.userPrefProvider = userPrefProvider;
    this.notiServiceProvider = notiServiceProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public EvroVikFcmHelper get() {
    // Providers are read in constructor-argument order on each call, so a provider that makes
    // fresh objects gives each new helper its own dependencies.
    return newInstance(
        dataManagerProvider.get(),
        consultServiceProvider.get(),
        userPrefProvider.get(),
        notiServiceProvider.get(),
        bgScopeProvider.get());
  }

  public static EvroVikFcmHelper_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UserPrefs> userPrefProvider,
      Provider<NotificationService> notiServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    // create and the public constructor do the same thing; neither reads a provider, so values are
    // fetched only when get runs.
    return new EvroVikFcmHelper_Factory(
        dataManagerProvider,
        consultServiceProvider,
        userPrefProvider,
        notiServiceProvider,
        bgScopeProvider);
  }

  /**
   * Argument order must match the EvroVikFcmHelper constructor; this also builds a helper directly,
   * outside the graph.
   */
  public static EvroVikFcmHelper newInstance(
      DataManager dataManager,
      NewTeleConsultService consultService,
      UserPrefs userPref,
      NotificationService notiService,
      CoroutineScope bgScope) {
    return new EvroVikFcmHelper(
        dataManager, consultService, userPref, notiService, bgScope);
  }
}
