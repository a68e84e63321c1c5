/*
 * Creates NewConsultVM instances for Dagger from six providers: schedulers, the application, the
 * consult service, user preferences, a data manager and a Firebase data center. get resolves each
 * provider in constructor order and passes the values to newInstance, which calls the view model
 * constructor. create offers the same wiring as a static method. With no declared scope, every get
 * call returns a new view model.
 */
package com.galvoro.chat.v2.ui.consult.newconsult;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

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
public final class NewConsultVM_Factory implements Factory<NewConsultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  // Stores the providers only, and no dependency is created until get runs.
  public NewConsultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
  }

  @Override
  public NewConsultVM get() {
    // Every call resolves all six providers afresh, and a provider that throws stops creation
    // before any view model exists.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), consultServiceProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), firebaseDataCenterProvider.get());
  }

  public static NewConsultVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider) {
    return new NewConsultVM_Factory(schedulersFacadeProvider, applicationProvider, consultServiceProvider, userPrefsProvider, dataManagerProvider, firebaseDataCenterProvider);
  }

  // The parameters must keep the NewConsultVM constructor's order and types. consultService comes
  // before userPrefs here, the reverse of EndedConsultDetailVM_Factory, so take care when copying
  // argument lists between these factories.
  public static NewConsultVM newInstance(SchedulersFacade schedulersFacade, Application application,
      NewTeleConsultService consultService, UserPrefs userPrefs, DataManager dataManager,
      IFirebaseDataCenter firebaseDataCenter) {
    return new NewConsultVM(schedulersFacade, application, consultService, userPrefs, dataManager, firebaseDataCenter);
  }
}
