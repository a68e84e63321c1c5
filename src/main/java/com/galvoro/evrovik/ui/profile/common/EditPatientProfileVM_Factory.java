/*
 * Builds an EditPatientProfileVM for Dagger from four dependency providers held in final fields.
 * The constructor or the static create method stores the providers once. Each get() call then asks
 * every provider for a value and hands the four results to newInstance, which calls the view model
 * constructor directly.
 */
package com.galvoro.evrovik.ui.profile.common;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.usecase.BusinessUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPatientProfileVM_Factory implements Factory<EditPatientProfileVM> {
  // Set only by the constructor and never null-checked here, so a null provider fails only when
  // get() dereferences it.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  public EditPatientProfileVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public EditPatientProfileVM get() {
    // Providers are read in the same order as newInstance's parameters, and a new
    // EditPatientProfileVM is built on every call rather than cached.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static EditPatientProfileVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new EditPatientProfileVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, businessUseCaseProvider);
  }

  // Lets callers that already hold the four objects skip the providers entirely.
  public static EditPatientProfileVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager, BusinessUseCase businessUseCase) {
    return new EditPatientProfileVM(schedulersFacade, application, dataManager, businessUseCase);
  }
}
