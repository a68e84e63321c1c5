/*
 * Creates the OmronService binding by handing an ApiGenerator and an EvroVikPreference, each
 * fetched from its own provider, to ApplicationModule.providesOmronService. create captures the
 * module and both providers. get resolves the providers and calls the static helper, which
 * validates the module's result. Nothing is cached inside the factory, so every get repeats the
 * whole path.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.OmronService;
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
public final class ApplicationModule_ProvidesOmronServiceFactory implements Factory<OmronService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvidesOmronServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public OmronService get() {
    // The static helper's null check applies to every get, so a consumer served through this
    // factory cannot receive a null service.
    return providesOmronService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * The providers are only stored here, not invoked, so no dependency is resolved until get runs.
   */
  public static ApplicationModule_ProvidesOmronServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvidesOmronServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static OmronService providesOmronService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // A null service from the module throws NullPointerException. ApiGenerator is resolved before
    // EvroVikPreference.
    return Preconditions.checkNotNullFromProvides(instance.providesOmronService(apiGenerator, evroVikPreference));
  }
}
