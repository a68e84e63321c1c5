/*
 * Creates SelectPatientVM view models for Dagger from three providers: user preferences,
 * schedulers and the Application. Each get() resolves all three and passes them to newInstance,
 * which calls the constructor. Every call returns a separate view model.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;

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
public final class SelectPatientVM_Factory implements Factory<SelectPatientVM> {
  // UserPrefs comes first here, matching the SelectPatientVM constructor, whereas the other view
  // models in this package tree take schedulers first. The constructor, create and newInstance all
  // keep this order.
  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public SelectPatientVM_Factory(Provider<UserPrefs> userPrefsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectPatientVM get() {
    return newInstance(userPrefsProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static SelectPatientVM_Factory create(Provider<UserPrefs> userPrefsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new SelectPatientVM_Factory(userPrefsProvider, schedulersFacadeProvider, applicationProvider);
  }

  // Builds the view model straight from supplied values, without going through the providers.
  public static SelectPatientVM newInstance(UserPrefs userPrefs, SchedulersFacade schedulersFacade,
      Application application) {
    return new SelectPatientVM(userPrefs, schedulersFacade, application);
  }
}
