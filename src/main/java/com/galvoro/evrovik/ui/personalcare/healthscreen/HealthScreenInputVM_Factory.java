/*
 * Builds HealthScreenInputVM objects for Dagger's Factory interface from seven providers:
 * schedulers, the Application, a patient service, user preferences, a patient update use case, a
 * patient validation center and a type checker factory. The providers are stored once at
 * construction. Every get() resolves all seven and passes them by position through newInstance to
 * the view model's constructor. Nothing is cached, so each call produces a new view model.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen;

import android.app.Application;

import com.evrovik.validation.typechecker.TypeCheckerFactory;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;
import com.galvoro.evrovik.usecase.UpdatePatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthScreenInputVM_Factory implements Factory<HealthScreenInputVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<PatientIamService> evrovikServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<UpdatePatientUseCase> updateInfoUseCaseProvider;

  public final Provider<PatientValidationCenter> patientValidationCenterProvider;

  public final Provider<TypeCheckerFactory> typeCheckerFactoryProvider;

  // Keeps the providers as given, with no null check. A missing provider shows up only as a
  // NullPointerException when get() runs.
  public HealthScreenInputVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UpdatePatientUseCase> updateInfoUseCaseProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evrovikServiceProvider = evrovikServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.updateInfoUseCaseProvider = updateInfoUseCaseProvider;
    this.patientValidationCenterProvider = patientValidationCenterProvider;
    this.typeCheckerFactoryProvider = typeCheckerFactoryProvider;
  }

  @Override
  public HealthScreenInputVM get() {
    // Each provider is asked left to right, in argument order, on every call. Because every
    // parameter type differs, a misordered argument fails to compile rather than passing silently.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evrovikServiceProvider.get(), userPrefsProvider.get(), updateInfoUseCaseProvider.get(), patientValidationCenterProvider.get(), typeCheckerFactoryProvider.get());
  }

  // Static counterpart of the constructor, returning a factory over the same providers.
  public static HealthScreenInputVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UpdatePatientUseCase> updateInfoUseCaseProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<TypeCheckerFactory> typeCheckerFactoryProvider) {
    return new HealthScreenInputVM_Factory(schedulersFacadeProvider, applicationProvider, evrovikServiceProvider, userPrefsProvider, updateInfoUseCaseProvider, patientValidationCenterProvider, typeCheckerFactoryProvider);
  }

  // Lets a caller that already holds the seven dependencies build the view model without going
  // through providers.
  public static HealthScreenInputVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService evrovikService, UserPrefs userPrefs,
      UpdatePatientUseCase updateInfoUseCase, PatientValidationCenter patientValidationCenter,
      TypeCheckerFactory typeCheckerFactory) {
    return new HealthScreenInputVM(schedulersFacade, application, evrovikService, userPrefs, updateInfoUseCase, patientValidationCenter, typeCheckerFactory);
  }
}
