/*
 * Builds the ApptService binding from an ApiGenerator and an EvroVikPreference, both pulled from
 * their providers and passed to ApplicationModule.provideApptService. create() and the constructor
 * only store the module and the providers, and no dependency is resolved until get() is called.
 * The Singleton value in the scope annotation is kept as metadata only: get() holds no cached
 * instance and calls the module again each time.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.ApptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideApptServiceFactory implements Factory<ApptService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideApptServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ApptService get() {
    // Both providers are queried on every call, ApiGenerator first, so any cost or side effect of
    // resolving them repeats on each call.
    return provideApptService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideApptServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideApptServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static ApptService provideApptService(ApplicationModule instance, ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller as a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideApptService(apiGenerator, evroVikPreference));
  }
}
