/*
 * Gives Dagger UpdateCountryVM instances. Three providers for SchedulersFacade, Application and
 * DataManager are stored once, and each get() resolves them and hands the values through
 * newInstance to the view model constructor.
 */
package com.galvoro.evrovik.ui.registration.selectcountry.v2;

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
public final class UpdateCountryVM_Factory implements Factory<UpdateCountryVM> {
  // Public and final with no setter, so the providers cannot change after construction.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public UpdateCountryVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateCountryVM get() {
    // No caching: each call returns a new UpdateCountryVM, with dependencies as fresh or shared as
    // their providers make them.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get());
  }

  // Returns a new factory on each call; two factories over the same providers behave alike.
  public static UpdateCountryVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    return new UpdateCountryVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider);
  }

  // Shortcut for code that already has the three objects.
  public static UpdateCountryVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager) {
    return new UpdateCountryVM(schedulersFacade, application, dataManager);
  }
}
