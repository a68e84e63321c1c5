/*
 * Supplies a RefreshTokenService: get() resolves an ApiGenerator and then an EvroVikPreference
 * from their providers and passes both to ApplicationModule.provideRefreshTokenService through the
 * static proxy. The constructor and create() take the same three arguments and only store them, so
 * provider resolution waits for get(). The static proxy can also be called directly with
 * dependencies that are already built.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.RefreshTokenService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the RefreshTokenService binding from ApiGenerator and EvroVikPreference. This class holds
 * no instance, and each get() asks the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideRefreshTokenServiceFactory
    implements Factory<RefreshTokenService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideRefreshTokenServiceFactory(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Arguments are evaluated left to right, so the ApiGenerator provider runs before the
    // EvroVikPreference provider; if the first one throws, the second one is never called.
    return provideRefreshTokenService(
        module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideRefreshTokenServiceFactory create(
      ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideRefreshTokenServiceFactory(
        module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideRefreshTokenService(ApiGenerator,
   * EvroVikPreference)}.
   */
  public static RefreshTokenService provideRefreshTokenService(
      ApplicationModule instance,
      ApiGenerator apiGenerator,
      EvroVikPreference evroVikPreference) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRefreshTokenService(apiGenerator, evroVikPreference));
  }
}
