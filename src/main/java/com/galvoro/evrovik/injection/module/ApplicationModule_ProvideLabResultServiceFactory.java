/*
 * Supplies LabResultService by calling ApplicationModule.provideLabResultService with an
 * ApiGenerator and an EvroVikPreference. Both come from providers fixed at construction. get()
 * resolves those providers and passes the results, with the module, to the static
 * provideLabResultService, which then checks that the result is non-null. The factory keeps no
 * result of its own.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.LabResultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideLabResultServiceFactory implements Factory<LabResultService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideLabResultServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public LabResultService get() {
    // Java evaluates arguments left to right, so the ApiGenerator provider is queried before the
    // EvroVikPreference provider. If the first call throws, the second is never made.
    return provideLabResultService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideLabResultServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideLabResultServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static LabResultService provideLabResultService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException otherwise, so a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideLabResultService(apiGenerator, evroVikPreference));
  }
}
