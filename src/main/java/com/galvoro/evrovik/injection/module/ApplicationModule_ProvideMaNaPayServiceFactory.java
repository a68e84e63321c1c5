/*
 * Supplies MaNaPayService by passing an ApiGenerator and an EvroVikPreference to
 * ApplicationModule.provideMaNaPayService. The two providers and the module are fixed at
 * construction in public final fields. get() resolves the providers and delegates to the static
 * provideMaNaPayService, which guards against a null result. No instance is held between calls.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.MaNaPayService;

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
public final class ApplicationModule_ProvideMaNaPayServiceFactory implements Factory<MaNaPayService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  // This holds the same EvroVikPreference binding that sibling factories call
  // evroVikPreferenceProvider. Only the name differs.
  public final Provider<EvroVikPreference> prefProvider;

  public ApplicationModule_ProvideMaNaPayServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<EvroVikPreference> prefProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public MaNaPayService get() {
    // One get() makes exactly one call to apiGeneratorProvider, then one to prefProvider, then one
    // to the module method, in that order. Calling get() twice therefore repeats all three calls.
    return provideMaNaPayService(module, apiGeneratorProvider.get(), prefProvider.get());
  }

  // create only wraps the public constructor, so both ways of building the factory give the same
  // result.
  public static ApplicationModule_ProvideMaNaPayServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<EvroVikPreference> prefProvider) {
    return new ApplicationModule_ProvideMaNaPayServiceFactory(module, apiGeneratorProvider, prefProvider);
  }

  public static MaNaPayService provideMaNaPayService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference pref) {
    // The pref argument becomes the module method's second parameter, after apiGenerator.
    return Preconditions.checkNotNullFromProvides(instance.provideMaNaPayService(apiGenerator, pref));
  }
}
