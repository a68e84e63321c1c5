/*
 * Supplies OnlineSupportVM to Dagger from five providers: schedulers facade, Application,
 * ChatSupportDataSource, pubsub client and Locale. The constructor and create() only keep the
 * providers. get() reads each provider once, in parameter order, and hands the values to
 * newInstance, which calls the view-model constructor. It needs no per-call arguments, unlike the
 * chat view model's factory in this package, so it implements Factory directly.
 */
package com.galvoro.evrovik.ui.personalcare.support;

import android.app.Application;

import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineSupportVM_Factory implements Factory<OnlineSupportVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // ChatSupportDataSource is in this same package, so it needs no import.
  public final Provider<ChatSupportDataSource> chatSupportDataSourceProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<Locale> appLocaleProvider;

  public OnlineSupportVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ChatSupportDataSource> chatSupportDataSourceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.chatSupportDataSourceProvider = chatSupportDataSourceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public OnlineSupportVM get() {
    // Each call returns a new OnlineSupportVM. Whether instances share a pubsub client or data
    // source depends on how those providers are bound, not on this class.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), chatSupportDataSourceProvider.get(), pubsubClientProvider.get(), appLocaleProvider.get());
  }

  public static OnlineSupportVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ChatSupportDataSource> chatSupportDataSourceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<Locale> appLocaleProvider) {
    return new OnlineSupportVM_Factory(schedulersFacadeProvider, applicationProvider, chatSupportDataSourceProvider, pubsubClientProvider, appLocaleProvider);
  }

  // A static path for building the view model from values already in hand, bypassing the
  // providers.
  public static OnlineSupportVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ChatSupportDataSource chatSupportDataSource,
      IPubsubClient pubsubClient, Locale appLocale) {
    return new OnlineSupportVM(schedulersFacade, application, chatSupportDataSource, pubsubClient, appLocale);
  }
}
