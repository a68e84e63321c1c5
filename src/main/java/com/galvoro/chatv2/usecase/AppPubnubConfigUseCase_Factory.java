/*
 * Builds AppPubnubConfigUseCase from a TeleConsultService provider and a PubnubPref provider.
 * get() takes one value from each and passes them, service first, through newInstance to the
 * constructor. Empty scope and qualifier metadata mean this factory caches nothing and needs no
 * named bindings, so each get() gives a new use case.
 */
package com.galvoro.chatv2.usecase;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chatv2.pubsub.PubnubPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPubnubConfigUseCase_Factory implements Factory<AppPubnubConfigUseCase> {
  public final Provider<TeleConsultService> consultServiceProvider;

  public final Provider<PubnubPref> pubnubPrefProvider;

  public AppPubnubConfigUseCase_Factory(Provider<TeleConsultService> consultServiceProvider,
      Provider<PubnubPref> pubnubPrefProvider) {
    this.consultServiceProvider = consultServiceProvider;
    this.pubnubPrefProvider = pubnubPrefProvider;
  }

  @Override
  public AppPubnubConfigUseCase get() {
    // The PubnubPref provider may hand back a shared instance, since PubnubPref_Factory marks that
    // type as a singleton.
    return newInstance(consultServiceProvider.get(), pubnubPrefProvider.get());
  }

  public static AppPubnubConfigUseCase_Factory create(
      Provider<TeleConsultService> consultServiceProvider,
      Provider<PubnubPref> pubnubPrefProvider) {
    return new AppPubnubConfigUseCase_Factory(consultServiceProvider, pubnubPrefProvider);
  }

  // Builds the use case directly from ready values, without any providers.
  public static AppPubnubConfigUseCase newInstance(TeleConsultService consultService,
      PubnubPref pubnubPref) {
    return new AppPubnubConfigUseCase(consultService, pubnubPref);
  }
}
