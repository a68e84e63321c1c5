/*
 * Supplies ChangeMarketLocationVM instances wired to schedulers, the Application, a
 * PatientIamService, a DataManager and an IFirebaseDataCenter. The five providers are fixed when
 * the factory is made. get() draws one value from each and forwards them through newInstance to
 * the view-model constructor. Every get() yields a new view model, so any caching has to come from
 * whoever holds the factory.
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
public final class ChangeMarketLocationVM_Factory implements Factory<ChangeMarketLocationVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Here the IAM service comes before the DataManager and the Firebase source comes last.
  // SwitchMarketLocationVM_Factory puts the Firebase source before both, so the parameter orders
  // of the two factories are not interchangeable.
  public final Provider<PatientIamService> iamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataProvider;

  public ChangeMarketLocationVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> iamServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.firebaseDataProvider = firebaseDataProvider;
  }

  @Override
  public ChangeMarketLocationVM get() {
    // If any provider throws, the exception reaches the caller and no view model is created.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), dataManagerProvider.get(), firebaseDataProvider.get());
  }

  public static ChangeMarketLocationVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> iamServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataProvider) {
    return new ChangeMarketLocationVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, dataManagerProvider, firebaseDataProvider);
  }

  // Lets callers build the view model from values they already have, skipping the providers
  // entirely.
  public static ChangeMarketLocationVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService iamService, DataManager dataManager,
      IFirebaseDataCenter firebaseData) {
    return new ChangeMarketLocationVM(schedulersFacade, application, iamService, dataManager, firebaseData);
  }
}
