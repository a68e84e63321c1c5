/*
 * Supplies NewTeleConsultService by calling ApplicationModule.provideNewTeleConsultService with an
 * ApiGenerator and an EvroVikPreference. Both are obtained from providers stored when the factory
 * is built. get() resolves them and routes the call through the static
 * provideNewTeleConsultService, which guarantees a non-null return by throwing a
 * NullPointerException otherwise. Each get() repeats the whole chain, since nothing is cached.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. get() creates a new result through the module on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNewTeleConsultServiceFactory implements Factory<NewTeleConsultService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideNewTeleConsultServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public NewTeleConsultService get() {
    // For one call, apiGeneratorProvider.get() runs first and evroVikPreferenceProvider.get()
    // second. Their results then go to the module method as its first and second parameters.
    return provideNewTeleConsultService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideNewTeleConsultServiceFactory create(
      ApplicationModule module, Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideNewTeleConsultServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static NewTeleConsultService provideNewTeleConsultService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // A null returned by the module method is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNewTeleConsultService(apiGenerator, evroVikPreference));
  }
}
