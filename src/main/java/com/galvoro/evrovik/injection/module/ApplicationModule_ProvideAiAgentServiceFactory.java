/*
 * Supplies the AiAgentService binding by having ApplicationModule.provideAiAgentService build it
 * from an ApiGenerator and an EvroVikPreference. The constructor and create() only record the
 * module and the two providers. get() resolves the providers and routes the call through the
 * static provideAiAgentService helper, which can also be called directly with ready instances.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.AiAgentService;
import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Same shape as the other ApiGenerator-based services. ApiGenerator and EvroVikPreference are
 * fetched from their providers on every get(), and the Singleton scope only takes effect through a
 * caching wrapper in the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAiAgentServiceFactory implements Factory<AiAgentService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  /**
   * Nothing is resolved here, so a provider that fails does so only when get() is called.
   */
  public ApplicationModule_ProvideAiAgentServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public AiAgentService get() {
    return provideAiAgentService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * Same argument order as the constructor; the component can build the factory either way.
   */
  public static ApplicationModule_ProvideAiAgentServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideAiAgentServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static AiAgentService provideAiAgentService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time, so a null AiAgentService never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAiAgentService(apiGenerator, evroVikPreference));
  }
}
