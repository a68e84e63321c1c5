/*
 * Builds RequestConsultWizardVM objects for Dagger from seven providers: SchedulersFacade,
 * Application, NewTeleConsultService, CheckRequestConsultUseCase, EvroVikPreference, DataManager
 * and PatientValidationCenter. The constructor and create() store the providers without resolving
 * any of them, so the factory can be placed in a graph before its dependencies exist. get()
 * resolves all seven on each call and passes them to newInstance, which forwards them to the view
 * model constructor in the same order. If a constructor parameter is added or reordered, the
 * fields, constructor, create(), get() and newInstance must be changed together.
 */
package com.galvoro.evrovik.ui.teleconsult.requestv2;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase;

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
public final class RequestConsultWizardVM_Factory implements Factory<RequestConsultWizardVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NewTeleConsultService> newTeleConsultServiceProvider;

  // Supplies the CheckRequestConsultUseCase, which is passed as the fourth constructor argument.
  public final Provider<CheckRequestConsultUseCase> useCaseProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<PatientValidationCenter> patientValidationCenterProvider;

  public RequestConsultWizardVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<CheckRequestConsultUseCase> useCaseProvider, Provider<EvroVikPreference> prefProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.patientValidationCenterProvider = patientValidationCenterProvider;
  }

  // Providers are resolved left to right, so if one throws, the ones after it are not asked. A new
  // view model is returned on each call.
  @Override
  public RequestConsultWizardVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), newTeleConsultServiceProvider.get(), useCaseProvider.get(), prefProvider.get(), dataManagerProvider.get(), patientValidationCenterProvider.get());
  }

  public static RequestConsultWizardVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<CheckRequestConsultUseCase> useCaseProvider, Provider<EvroVikPreference> prefProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider) {
    return new RequestConsultWizardVM_Factory(schedulersFacadeProvider, applicationProvider, newTeleConsultServiceProvider, useCaseProvider, prefProvider, dataManagerProvider, patientValidationCenterProvider);
  }

  // Static path for callers that already hold all seven dependencies. The parameter order mirrors
  // the view model constructor.
  public static RequestConsultWizardVM newInstance(SchedulersFacade schedulersFacade,
      Application application, NewTeleConsultService newTeleConsultService,
      CheckRequestConsultUseCase useCase, EvroVikPreference pref, DataManager dataManager,
      PatientValidationCenter patientValidationCenter) {
    return new RequestConsultWizardVM(schedulersFacade, application, newTeleConsultService, useCase, pref, dataManager, patientValidationCenter);
  }
}
