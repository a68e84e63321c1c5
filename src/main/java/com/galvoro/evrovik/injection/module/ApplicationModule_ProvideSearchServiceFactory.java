/*
 * Supplies the ReportService binding: get() passes an ApiGenerator and an EvroVikPreference, each
 * taken from its own Provider, to ApplicationModule.provideSearchService. The constructor and
 * create() only store the module and both providers, so nothing is built until get() runs. Results
 * go through the static provideSearchService, which also serves callers that already hold both
 * dependencies.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.ReportService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideSearchServiceFactory
    implements Factory<ReportService> {
  /**
   * Target of every provide call; get() passes it to the static proxy as the instance argument.
   */
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideSearchServiceFactory(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ReportService get() {
    // ApiGenerator is obtained before EvroVikPreference on every call, and neither is cached here.
    return provideSearchService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * Equivalent to the constructor with the same arguments in the same order.
   */
  public static ApplicationModule_ProvideSearchServiceFactory create(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideSearchServiceFactory(
        module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  /** Proxies {@link ApplicationModule#provideSearchService(ApiGenerator, EvroVikPreference)}. */
  public static ReportService provideSearchService(
      ApplicationModule instance,
      ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // Throws a NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchService(apiGenerator, evroVikPreference));
  }
}
