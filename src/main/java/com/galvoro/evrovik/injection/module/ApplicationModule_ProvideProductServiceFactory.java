/*
 * Supplies ProductService through Dagger's Factory interface by calling
 * ApplicationModule.provideProductService with an ApiGenerator and an EvroVikPreference. Both are
 * pulled from stored providers. get() resolves the providers and delegates to the static
 * provideProductService, which throws a NullPointerException if the module returns null. With no
 * caching, each get() produces its result through the module again.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.ProductService;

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
public final class ApplicationModule_ProvideProductServiceFactory implements Factory<ProductService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideProductServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ProductService get() {
    // Each call makes one request to each provider, ApiGenerator before EvroVikPreference, and one
    // call to the module method.
    return provideProductService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideProductServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    // This matches the public constructor. Every call yields a separate factory object holding the
    // given references.
    return new ApplicationModule_ProvideProductServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static ProductService provideProductService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // Because this method is static, it accepts explicit dependencies and still applies the
    // non-null guarantee that get() relies on.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService(apiGenerator, evroVikPreference));
  }
}
