/*
 * Supplies the ArticleService binding: get() resolves an ApiGenerator and then an
 * EvroVikPreference, and hands them with the module to the static provideWordPressService, which
 * calls ApplicationModule.provideWordPressService. The constructor and create() only store the
 * module and the two providers, so nothing is resolved at construction. The factory itself keeps
 * no instance between calls.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.ArticleService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideWordPressServiceFactory
    implements Factory<ArticleService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideWordPressServiceFactory(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public ArticleService get() {
    // Arguments are evaluated left to right, so the ApiGenerator provider is called first; if it
    // throws, neither the EvroVikPreference provider nor the module is reached.
    return provideWordPressService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideWordPressServiceFactory create(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideWordPressServiceFactory(
        module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  /** Proxies {@link ApplicationModule#provideWordPressService(ApiGenerator, EvroVikPreference)}. */
  public static ArticleService provideWordPressService(
      ApplicationModule instance,
      ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // A null from the module triggers a NullPointerException from checkNotNullFromProvides rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideWordPressService(apiGenerator, evroVikPreference));
  }
}
