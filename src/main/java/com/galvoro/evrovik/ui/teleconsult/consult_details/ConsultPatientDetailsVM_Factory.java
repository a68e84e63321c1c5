/*
 * Builds ConsultPatientDetailsVM instances from six injected providers. The constructor and create
 * only store the providers. get resolves each provider once per call, in field order, and passes
 * the values to newInstance, which calls the view model constructor. The Firebase dependency is
 * requested as the IFirebaseDataCenter interface, so whatever binding the graph holds for that
 * type is what the view model receives.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.PatientIamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultPatientDetailsVM_Factory implements Factory<ConsultPatientDetailsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the PatientIamService passed as the evrovikService argument.
   */
  public final Provider<PatientIamService> evrovikServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<IFirebaseDataCenter> firebaseProvider;

  public ConsultPatientDetailsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evrovikServiceProvider = evrovikServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ConsultPatientDetailsVM get() {
    // Each call creates a new ConsultPatientDetailsVM. An exception from any provider stops
    // creation before the constructor runs, because all arguments are evaluated first.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evrovikServiceProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), firebaseProvider.get());
  }

  public static ConsultPatientDetailsVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> evrovikServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseProvider) {
    return new ConsultPatientDetailsVM_Factory(schedulersFacadeProvider, applicationProvider, evrovikServiceProvider, userPrefsProvider, dataManagerProvider, firebaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build the view model outside the provider
   * graph. Its parameter order must match the ConsultPatientDetailsVM constructor exactly.
   */
  public static ConsultPatientDetailsVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService evrovikService, UserPrefs userPrefs,
      DataManager dataManager, IFirebaseDataCenter firebase) {
    return new ConsultPatientDetailsVM(schedulersFacade, application, evrovikService, userPrefs, dataManager, firebase);
  }
}
