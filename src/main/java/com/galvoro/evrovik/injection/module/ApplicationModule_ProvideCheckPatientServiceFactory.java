/*
 * Supplies CheckPatientService by passing an ApiGenerator and an EvroVikPreference from their
 * providers to ApplicationModule.provideCheckPatientService. Construction only captures
 * references, and the dependencies are resolved lazily inside get(). The static
 * provideCheckPatientService can also be called directly with objects that are already resolved,
 * which bypasses the providers but still applies the null check.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.CheckPatientService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCheckPatientServiceFactory implements Factory<CheckPatientService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideCheckPatientServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public CheckPatientService get() {
    // Each call resolves the ApiGenerator before the EvroVikPreference and returns a fresh module
    // result, because this class does not hold the single instance that the Singleton metadata
    // refers to.
    return provideCheckPatientService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideCheckPatientServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideCheckPatientServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static CheckPatientService provideCheckPatientService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides passes a non-null service through unchanged and throws
    // NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckPatientService(apiGenerator, evroVikPreference));
  }
}
