/*
 * Provides FileService from an ApiGenerator and an EvroVikPreference along the same path as the
 * other preference-backed service factories. The providers are resolved in get(), passed to the
 * static provideFileService, forwarded to ApplicationModule.provideFileService, and the result is
 * null-checked. Nothing is resolved at construction and nothing is cached afterwards, so this
 * class does not enforce the Singleton metadata.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.FileService;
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
public final class ApplicationModule_ProvideFileServiceFactory implements Factory<FileService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideFileServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public FileService get() {
    // ApiGenerator is fetched before EvroVikPreference on each call, and both are fetched again
    // every time.
    return provideFileService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideFileServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideFileServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static FileService provideFileService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // NullPointerException is thrown in place of a null FileService.
    return Preconditions.checkNotNullFromProvides(instance.provideFileService(apiGenerator, evroVikPreference));
  }
}
