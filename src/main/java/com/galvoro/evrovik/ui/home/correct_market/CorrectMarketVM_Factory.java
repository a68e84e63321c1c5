/*
 * Builds CorrectMarketVM instances from six dependencies: schedulers, the Application, a
 * PatientIamService, a DataManager, an IFirebaseDataCenter and a GeoService. A component gets the
 * factory through create, supplying one provider per dependency in that order, and the constructor
 * stores them in final fields. Each get call resolves all six providers left to right and hands
 * the values to newInstance, which invokes the CorrectMarketVM constructor. Nothing is cached
 * here, so every get yields a separate view model.
 */
package com.galvoro.evrovik.ui.home.correct_market;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.GeoService;
import com.galvoro.evrovik.data.remote.PatientIamService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CorrectMarketVM_Factory implements Factory<CorrectMarketVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<PatientIamService> patientIamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  /**
   * Typed as the IFirebaseDataCenter interface, so the view model receives whichever
   * implementation the component binds.
   */
  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<GeoService> geoServiceProvider;

  public CorrectMarketVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PatientIamService> patientIamServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<GeoService> geoServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.patientIamServiceProvider = patientIamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  @Override
  public CorrectMarketVM get() {
    // Arguments are evaluated in list order. A provider that throws stops the remaining ones from
    // being queried, and no view model is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), patientIamServiceProvider.get(), dataManagerProvider.get(), firebaseDataCenterProvider.get(), geoServiceProvider.get());
  }

  public static CorrectMarketVM_Factory create(
      javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PatientIamService> patientIamServiceProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      javax.inject.Provider<GeoService> geoServiceProvider) {
    return new CorrectMarketVM_Factory(schedulersFacadeProvider, applicationProvider, patientIamServiceProvider, dataManagerProvider, firebaseDataCenterProvider, geoServiceProvider);
  }

  /**
   * Parameter order here must match both get and the CorrectMarketVM constructor. The six
   * parameters all have different types, so a reordering in one place but not the others fails to
   * compile instead of silently swapping values.
   */
  public static CorrectMarketVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PatientIamService patientIamService, DataManager dataManager,
      IFirebaseDataCenter firebaseDataCenter, GeoService geoService) {
    return new CorrectMarketVM(schedulersFacade, application, patientIamService, dataManager, firebaseDataCenter, geoService);
  }
}
