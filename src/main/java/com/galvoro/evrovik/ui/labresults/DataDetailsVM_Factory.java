/*
 * Supplies DataDetailsVM instances to Dagger and holds one provider for each of the four
 * constructor arguments: the scheduler facade, the Application, LabResultService and UserPrefs.
 * The static create call builds the factory from the providers. get resolves all four providers in
 * declaration order and hands the values to newInstance, which invokes the constructor. Nothing is
 * cached, so every get yields a new view model.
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
public final class DataDetailsVM_Factory implements Factory<DataDetailsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LabResultService> labResultServiceProvider;

  public final Provider<UserPrefs> mPrefProvider;

  public DataDetailsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> mPrefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.labResultServiceProvider = labResultServiceProvider;
    this.mPrefProvider = mPrefProvider;
  }

  @Override
  public DataDetailsVM get() {
    // The argument order here must match newInstance and the DataDetailsVM constructor. The four
    // types all differ, so the compiler checks each position and a swapped pair fails to build.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), labResultServiceProvider.get(), mPrefProvider.get());
  }

  public static DataDetailsVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LabResultService> labResultServiceProvider, Provider<UserPrefs> mPrefProvider) {
    return new DataDetailsVM_Factory(schedulersFacadeProvider, applicationProvider, labResultServiceProvider, mPrefProvider);
  }

  public static DataDetailsVM newInstance(SchedulersFacade schedulersFacade, Application application,
      LabResultService labResultService, UserPrefs mPref) {
    return new DataDetailsVM(schedulersFacade, application, labResultService, mPref);
  }
}
