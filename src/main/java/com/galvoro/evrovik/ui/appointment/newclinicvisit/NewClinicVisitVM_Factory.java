/*
 * Builds NewClinicVisitVM objects for Dagger. The factory keeps a Provider for each of the five
 * constructor arguments, and get() reads every provider and hands the values to newInstance, which
 * calls the constructor. create() builds the factory from providers, and newInstance() serves
 * callers that already hold the dependencies.
 */
package com.galvoro.evrovik.ui.appointment.newclinicvisit;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.ReportService;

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
public final class NewClinicVisitVM_Factory implements Factory<NewClinicVisitVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  // Supplies the ReportService that reaches the view model's searchService parameter.
  public final Provider<ReportService> searchServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public NewClinicVisitVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<ReportService> searchServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewClinicVisitVM get() {
    // Provider order must match the constructor: schedulers, application, user prefs, report
    // service, data manager. Each call returns a new view model.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), searchServiceProvider.get(), dataManagerProvider.get());
  }

  public static NewClinicVisitVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<ReportService> searchServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NewClinicVisitVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, searchServiceProvider, dataManagerProvider);
  }

  // The only place in this factory that calls the constructor, so argument order only has to be
  // kept right here.
  public static NewClinicVisitVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, ReportService searchService,
      DataManager dataManager) {
    return new NewClinicVisitVM(schedulersFacade, application, userPrefs, searchService, dataManager);
  }
}
