/*
 * Supplies a PatientValidationCenter by fetching UserPrefs from its provider and passing it to
 * ApplicationModule.providesPatientValidationCenter. create stores the module and the provider.
 * get looks up UserPrefs and calls the module anew on each request, with no instance kept in the
 * factory.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesPatientValidationCenterFactory implements Factory<PatientValidationCenter> {
  public final ApplicationModule module;

  public final Provider<UserPrefs> userPrefsProvider;

  public ApplicationModule_ProvidesPatientValidationCenterFactory(ApplicationModule module,
      Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public PatientValidationCenter get() {
    return providesPatientValidationCenter(module, userPrefsProvider.get());
  }

  public static ApplicationModule_ProvidesPatientValidationCenterFactory create(
      ApplicationModule module, Provider<UserPrefs> userPrefsProvider) {
    return new ApplicationModule_ProvidesPatientValidationCenterFactory(module, userPrefsProvider);
  }

  public static PatientValidationCenter providesPatientValidationCenter(ApplicationModule instance,
      UserPrefs userPrefs) {
    // The result is returned without a null check, so the module alone decides what callers
    // receive, null included.
    return instance.providesPatientValidationCenter(userPrefs);
  }
}
