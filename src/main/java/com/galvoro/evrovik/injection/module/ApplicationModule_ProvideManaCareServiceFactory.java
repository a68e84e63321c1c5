/*
 * Supplies ManaCareService by running ApplicationModule.provideManaCareService with an
 * ApiGenerator and an EvroVikPreference taken from injected providers. get() resolves both
 * providers and delegates to the static provideManaCareService. That method turns a null from the
 * module into a NullPointerException instead of returning it. Because the factory holds only the
 * module and the providers, each get() builds its result again through the module.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class applies no scoping itself, since
 * get() never stores what it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideManaCareServiceFactory implements Factory<ManaCareService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  // The constructor keeps references to its arguments without checking them. A null argument is
  // found only when get() first uses it.
  public ApplicationModule_ProvideManaCareServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ManaCareService get() {
    // The ApiGenerator and EvroVikPreference instances are fetched on each call, so their own
    // scopes decide reuse.
    return provideManaCareService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideManaCareServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideManaCareServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static ManaCareService provideManaCareService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // Static access lets ready-made ApiGenerator and EvroVikPreference values be passed in
    // directly, bypassing the providers, with the same null check on the result.
    return Preconditions.checkNotNullFromProvides(instance.provideManaCareService(apiGenerator, evroVikPreference));
  }
}
