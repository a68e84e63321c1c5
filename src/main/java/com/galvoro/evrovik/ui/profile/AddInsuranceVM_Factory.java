/*
 * Builds AddInsuranceVM objects for Dagger's Factory contract from three providers: a
 * SchedulersFacade, the Application and a DataManager. The constructor and create only store the
 * providers. Each get call asks every provider for a value and passes the three, in constructor
 * order, to newInstance, which calls the AddInsuranceVM constructor directly.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.DataManager;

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
public final class AddInsuranceVM_Factory implements Factory<AddInsuranceVM> {
  // Read only inside get, so this provider is consulted once for each view model built, never when
  // the factory itself is made.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public AddInsuranceVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddInsuranceVM get() {
    // Arguments are evaluated left to right, so the schedulers provider runs before the
    // application and data-manager providers. Each call returns a new AddInsuranceVM.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get());
  }

  public static AddInsuranceVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddInsuranceVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider);
  }

  public static AddInsuranceVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager) {
    return new AddInsuranceVM(schedulersFacade, application, dataManager);
  }
}
