/*
 * Provides LabResultVM instances to Dagger from four providers: the scheduler facade, the
 * Application, LabResultService and UserPrefs. create builds the factory around the providers. get
 * resolves all four on every call and passes them to newInstance, which calls the view model
 * constructor directly. No instance is kept, so each get returns a new LabResultVM.
 */
package com.galvoro.evrovik.ui.labresults;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.LabResultService;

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
public final class LabResultVM_Factory implements Factory<LabResultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LabResultService> labResultServiceProvider;

  // This field follows the userPrefs constructor parameter name, while DataDetailsVM_Factory calls
  // the same type's provider mPrefProvider. The name does not change what is injected.
  public final Provider<UserPrefs> userPrefsProvider;

  public LabResultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.labResultServiceProvider = labResultServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public LabResultVM get() {
    // Values are fetched left to right in constructor order. If any provider throws, no view model
    // is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), labResultServiceProvider.get(), userPrefsProvider.get());
  }

  public static LabResultVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    return new LabResultVM_Factory(schedulersFacadeProvider, applicationProvider, labResultServiceProvider, userPrefsProvider);
  }

  public static LabResultVM newInstance(SchedulersFacade schedulersFacade, Application application,
      LabResultService labResultService, UserPrefs userPrefs) {
    return new LabResultVM(schedulersFacade, application, labResultService, userPrefs);
  }
}
