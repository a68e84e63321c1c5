/*
 * Supplies MaNaSearchService through Dagger's Factory interface from
 * ApplicationModule.provideMaNaSearchService, which needs an ApiGenerator and an
 * EvroVikPreference. The constructor or create stores the module and both providers. Each get()
 * then resolves the providers and sends the values through the static provideMaNaSearchService,
 * which rejects null. No result is remembered.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.MaNaSearchService;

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
public final class ApplicationModule_ProvideMaNaSearchServiceFactory implements Factory<MaNaSearchService> {
  // The module is the receiver of the provide call on every get(). It is final, so it cannot be
  // swapped after construction.
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public ApplicationModule_ProvideMaNaSearchServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<EvroVikPreference> prefProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public MaNaSearchService get() {
    return provideMaNaSearchService(module, apiGeneratorProvider.get(), prefProvider.get());
  }

  public static ApplicationModule_ProvideMaNaSearchServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider, Provider<EvroVikPreference> prefProvider) {
    // This returns a new factory on each call. Two create calls with the same arguments give two
    // distinct objects.
    return new ApplicationModule_ProvideMaNaSearchServiceFactory(module, apiGeneratorProvider, prefProvider);
  }

  public static MaNaSearchService provideMaNaSearchService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference pref) {
    // The module method's return value is passed through a non-null check, which throws a
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMaNaSearchService(apiGenerator, pref));
  }
}
