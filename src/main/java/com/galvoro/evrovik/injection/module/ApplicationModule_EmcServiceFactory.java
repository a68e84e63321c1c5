/*
 * Supplies the DoctorEmcService binding by delegating to ApplicationModule.emcService with an
 * ApiGenerator and an EvroVikPreference. The module is held directly, and the two inputs are held
 * as providers and resolved on every get(), which passes them through the static emcService
 * helper. The Singleton scope metadata is not acted on here; a single shared instance depends on
 * caching in the component.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.chat.data.remote.DoctorEmcService;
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
public final class ApplicationModule_EmcServiceFactory implements Factory<DoctorEmcService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public ApplicationModule_EmcServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public DoctorEmcService get() {
    // ApiGenerator is resolved before EvroVikPreference, and both before the module method runs.
    return emcService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_EmcServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_EmcServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static DoctorEmcService emcService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // DoctorEmcService is never injected.
    return Preconditions.checkNotNullFromProvides(instance.emcService(apiGenerator, evroVikPreference));
  }
}
