/*
 * Builds HealthSummaryService from an ApiGenerator and an EvroVikPreference, resolving both inside
 * get() and handing them to ApplicationModule.provideHealthSummaryService. The static
 * provideHealthSummaryService is the one place where the module is called and its result checked,
 * so get() and direct callers share the same null check. get() keeps no state between calls, so
 * each call yields whatever the module returns at that moment.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.HealthSummaryService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideHealthSummaryServiceFactory implements Factory<HealthSummaryService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideHealthSummaryServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public HealthSummaryService get() {
    // Provider calls run in argument order, ApiGenerator first and then EvroVikPreference, and
    // repeat on every call.
    return provideHealthSummaryService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideHealthSummaryServiceFactory create(
      ApplicationModule module, Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideHealthSummaryServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static HealthSummaryService provideHealthSummaryService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // NullPointerException is raised if the module returns null, so a null service never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthSummaryService(apiGenerator, evroVikPreference));
  }
}
