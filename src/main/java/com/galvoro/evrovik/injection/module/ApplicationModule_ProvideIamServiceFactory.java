/*
 * Provides IamService from an ApiGenerator and an EvroVikPreference through
 * ApplicationModule.provideIamService. It follows the same path as the other service factories:
 * resolve in get(), delegate to the static method, then null-check. The module and provider
 * references are fixed at construction, and no dependency is resolved until get() runs. None is
 * kept afterwards, despite the Singleton scope metadata.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.IamService;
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
public final class ApplicationModule_ProvideIamServiceFactory implements Factory<IamService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideIamServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public IamService get() {
    // Each call asks both providers again, ApiGenerator first, so the result reflects their
    // current values.
    return provideIamService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideIamServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideIamServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static IamService provideIamService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // A null IamService from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIamService(apiGenerator, evroVikPreference));
  }
}
