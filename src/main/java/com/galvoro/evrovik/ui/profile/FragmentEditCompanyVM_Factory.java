/*
 * Produces FragmentEditCompanyVM objects from four providers: a SchedulersFacade, the Application,
 * a DataManager and UserPrefs. The providers are stored once, through the constructor or create.
 * Each get call resolves all four, in that fixed order, and passes them to newInstance, which runs
 * the view model constructor. This is the only factory in this package that gives both a
 * DataManager and UserPrefs to the view model without a BusinessUseCase.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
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
public final class FragmentEditCompanyVM_Factory implements Factory<FragmentEditCompanyVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  // Added after the three providers shared with FragmentAddCompanyVM_Factory and resolved last in
  // get, so UserPrefs is the fourth constructor argument.
  public final Provider<UserPrefs> userPrefsProvider;

  public FragmentEditCompanyVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public FragmentEditCompanyVM get() {
    // Each invocation resolves all four providers again and constructs a new
    // FragmentEditCompanyVM.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), userPrefsProvider.get());
  }

  public static FragmentEditCompanyVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider, Provider<UserPrefs> userPrefsProvider) {
    return new FragmentEditCompanyVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, userPrefsProvider);
  }

  // Usable without Dagger: passing already-built objects here gives the same view model that get
  // would produce from the providers.
  public static FragmentEditCompanyVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager, UserPrefs userPrefs) {
    return new FragmentEditCompanyVM(schedulersFacade, application, dataManager, userPrefs);
  }
}
