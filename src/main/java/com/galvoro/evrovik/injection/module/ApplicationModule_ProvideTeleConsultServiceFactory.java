/*
 * Supplies TeleConsultService in three steps: get() resolves both providers, hands the results and
 * the module to the static provideTeleConsultService, and that method calls
 * ApplicationModule.provideTeleConsultService and null-checks what comes back. The constructor and
 * create() share one argument order: the module, then the ApiGenerator provider, then the
 * EvroVikPreference provider. No resolved value is kept between calls.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TeleConsultService from ApplicationModule, with ApiGenerator and EvroVikPreference
 * supplied through providers and read only when get() runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideTeleConsultServiceFactory
    implements Factory<TeleConsultService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideTeleConsultServiceFactory(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public TeleConsultService get() {
    // ApiGenerator is resolved before EvroVikPreference because arguments are evaluated left to
    // right; an exception from either provider means the module is never called.
    return provideTeleConsultService(
        module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideTeleConsultServiceFactory create(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideTeleConsultServiceFactory(
        module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideTeleConsultService(ApiGenerator, EvroVikPreference)}.
   */
  public static TeleConsultService provideTeleConsultService(
      ApplicationModule instance,
      ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides throws a NullPointerException on a null from the module, so this
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTeleConsultService(apiGenerator, evroVikPreference));
  }
}
