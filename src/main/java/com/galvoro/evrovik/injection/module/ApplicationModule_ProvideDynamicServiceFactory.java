/*
 * Provides DynamicService by resolving an ApiGenerator and an EvroVikPreference and passing them
 * to ApplicationModule.provideDynamicService. The constructor and create() do nothing beyond
 * storing references, so building the factory never touches its dependencies. get() keeps no
 * cached service: the Singleton scope is recorded only in the annotation, and each call reaches
 * the module method again.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.DynamicService;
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
public final class ApplicationModule_ProvideDynamicServiceFactory implements Factory<DynamicService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideDynamicServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public DynamicService get() {
    // Arguments are evaluated left to right, so ApiGenerator is obtained before EvroVikPreference.
    return provideDynamicService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * create() returns a new factory on every call, and two factories built from the same providers
   * are separate objects with no state of their own beyond those references.
   */
  public static ApplicationModule_ProvideDynamicServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideDynamicServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static DynamicService provideDynamicService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // This method can be called directly with arguments that are already resolved, and a null from
    // the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicService(apiGenerator, evroVikPreference));
  }
}
