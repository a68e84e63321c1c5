/*
 * Produces ChatConsultGroupsVM instances for Dagger from eight providers. They cover schedulers,
 * the application, user preferences, a pubsub client, the consult service, a consult data source,
 * a locale and a coroutine scope. The component builds the factory through create, and each get
 * call resolves every provider in constructor order before newInstance calls the view model
 * constructor. No scope is declared, so the view model is rebuilt on each request, while the scope
 * and locale it receives are whatever their bindings supply.
 */
package com.galvoro.chat.v2.ui.consult;

import android.app.Application;

import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Named entry means at least one dependency of this view model is requested under a
 * javax.inject.Named qualifier, so the component must offer the matching named binding or the
 * graph does not build.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatConsultGroupsVM_Factory implements Factory<ChatConsultGroupsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<NewTeleConsultService> newConsultServiceProvider;

  public final Provider<ConsultDataSourceV2> consultDataSourceV2Provider;

  public final Provider<Locale> appLocaleProvider;

  // The CoroutineScope is passed through as is, and this factory neither creates nor cancels it,
  // so its lifetime belongs to whatever binding supplies it.
  public final Provider<CoroutineScope> bgScopeProvider;

  public ChatConsultGroupsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<ConsultDataSourceV2> consultDataSourceV2Provider,
      Provider<Locale> appLocaleProvider, Provider<CoroutineScope> bgScopeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.newConsultServiceProvider = newConsultServiceProvider;
    this.consultDataSourceV2Provider = consultDataSourceV2Provider;
    this.appLocaleProvider = appLocaleProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public ChatConsultGroupsVM get() {
    // Eight provider reads happen on every call in this order, and any of them that throws aborts
    // creation before the view model exists.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), pubsubClientProvider.get(), newConsultServiceProvider.get(), consultDataSourceV2Provider.get(), appLocaleProvider.get(), bgScopeProvider.get());
  }

  // Static counterpart of the constructor that passes the eight providers through unchanged.
  public static ChatConsultGroupsVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<ConsultDataSourceV2> consultDataSourceV2Provider,
      Provider<Locale> appLocaleProvider, Provider<CoroutineScope> bgScopeProvider) {
    return new ChatConsultGroupsVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, pubsubClientProvider, newConsultServiceProvider, consultDataSourceV2Provider, appLocaleProvider, bgScopeProvider);
  }

  // Takes resolved values directly, so the parameter order and types must keep matching the
  // ChatConsultGroupsVM constructor.
  public static ChatConsultGroupsVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, IPubsubClient pubsubClient,
      NewTeleConsultService newConsultService, ConsultDataSourceV2 consultDataSourceV2,
      Locale appLocale, CoroutineScope bgScope) {
    return new ChatConsultGroupsVM(schedulersFacade, application, userPrefs, pubsubClient, newConsultService, consultDataSourceV2, appLocale, bgScope);
  }
}
