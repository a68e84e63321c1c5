/*
 * Supplies the PrescriptionService binding by calling ApplicationModule.prescriptionService with
 * an ApiGenerator and an EvroVikPreference. The module is held directly and the two inputs as
 * providers. get() resolves both, and the static prescriptionService helper then makes the call
 * and rejects a null result.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.PrescriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded, not enforced here. Each get() resolves ApiGenerator and
 * EvroVikPreference and calls module.prescriptionService again, so sharing one PrescriptionService
 * relies on the component caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_PrescriptionServiceFactory implements Factory<PrescriptionService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  /**
   * Stores the references only; no provider is called and the module method does not run until
   * get().
   */
  public ApplicationModule_PrescriptionServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public PrescriptionService get() {
    // ApiGenerator is resolved before EvroVikPreference, following Java's left-to-right argument
    // order, and both are resolved before the module method runs.
    return prescriptionService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  /**
   * Equivalent to the constructor, with the arguments in the same order.
   */
  public static ApplicationModule_PrescriptionServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_PrescriptionServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static PrescriptionService prescriptionService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null PrescriptionService.
    return Preconditions.checkNotNullFromProvides(instance.prescriptionService(apiGenerator, evroVikPreference));
  }
}
