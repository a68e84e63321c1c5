/*
 * Supplies SocialService through Dagger's Factory interface by calling
 * ApplicationModule.provideManaSocialService. Its inputs are an ApiGenerator and an
 * EvroVikPreference, each taken from a provider stored at construction. get() resolves both
 * providers in order and delegates to the static provideManaSocialService, which rejects a null
 * result. The factory holds no SocialService between calls.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.manasocial.api.SocialService;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideManaSocialServiceFactory implements Factory<SocialService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_ProvideManaSocialServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public SocialService get() {
    // Both providers are queried on every get(), ApiGenerator first. How often they create new
    // objects depends on their own bindings, not on this factory.
    return provideManaSocialService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  // This is equivalent to the public constructor. It stores the three arguments as given, without
  // checking them.
  public static ApplicationModule_ProvideManaSocialServiceFactory create(
      ApplicationModule module, Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvideManaSocialServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static SocialService provideManaSocialService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // If the module returns null, the check throws a NullPointerException, so get() never hands
    // null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideManaSocialService(apiGenerator, evroVikPreference));
  }
}
