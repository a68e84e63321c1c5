/*
 * Produces SwitchMarketLocationVM instances from the same five kinds of dependency that
 * ChangeMarketLocationVM_Factory uses, in a different order: schedulers, Application,
 * IFirebaseDataCenter, PatientIamService, DataManager. The providers are captured once. Each get()
 * reads all five and calls newInstance, which invokes the view-model constructor. No instance is
 * kept between calls.
 */
package com.galvoro.evrovik.ui.localize;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.PatientIamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwitchMarketLocationVM_Factory implements Factory<SwitchMarketLocationVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Comes third in every parameter list of this class. The dependencies are distinct types, so
  // putting one in the wrong slot fails to compile rather than passing the wrong object.
  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<PatientIamService> iamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public SwitchMarketLocationVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<PatientIamService> iamServiceProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SwitchMarketLocationVM get() {
    // Each call asks every provider again, so two view models share a dependency only if its
    // provider returns the same object.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), firebaseDataCenterProvider.get(), iamServiceProvider.get(), dataManagerProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get() is called.
  public static SwitchMarketLocationVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<PatientIamService> iamServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new SwitchMarketLocationVM_Factory(schedulersFacadeProvider, applicationProvider, firebaseDataCenterProvider, iamServiceProvider, dataManagerProvider);
  }

  public static SwitchMarketLocationVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IFirebaseDataCenter firebaseDataCenter,
      PatientIamService iamService, DataManager dataManager) {
    return new SwitchMarketLocationVM(schedulersFacade, application, firebaseDataCenter, iamService, dataManager);
  }
}
