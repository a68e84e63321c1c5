/*
 * Supplies PatientIamService by passing an ApiGenerator and an EvroVikPreference to
 * ApplicationModule.providePatientIamService. The module and the two providers arrive through the
 * constructor or create and stay fixed. get() resolves the providers and delegates to the static
 * providePatientIamService, which refuses to return null. The factory itself stores no
 * PatientIamService.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.remote.ApiGenerator;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.PatientIamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is carried only as metadata. The factory does not store what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePatientIamServiceFactory implements Factory<PatientIamService> {
  public final ApplicationModule module;

  public final Provider<ApiGenerator> apiGeneratorProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  // No argument is checked here. A null provider causes a NullPointerException on the first get(),
  // not at construction.
  public ApplicationModule_ProvidePatientIamServiceFactory(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    this.module = module;
    this.apiGeneratorProvider = apiGeneratorProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
  }

  @Override
  public PatientIamService get() {
    // ApiGenerator and EvroVikPreference are fetched lazily per call, in the module method's
    // parameter order.
    return providePatientIamService(module, apiGeneratorProvider.get(), evroVikPreferenceProvider.get());
  }

  public static ApplicationModule_ProvidePatientIamServiceFactory create(ApplicationModule module,
      Provider<ApiGenerator> apiGeneratorProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider) {
    return new ApplicationModule_ProvidePatientIamServiceFactory(module, apiGeneratorProvider, evroVikPreferenceProvider);
  }

  public static PatientIamService providePatientIamService(ApplicationModule instance,
      ApiGenerator apiGenerator, EvroVikPreference evroVikPreference) {
    // The module's return value comes back unchanged if non-null. A null makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePatientIamService(apiGenerator, evroVikPreference));
  }
}
