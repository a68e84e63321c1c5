/*
 * Assembles HomeNewVM from seventeen injected services plus a ViewModelArgs value that the caller
 * supplies at creation time. Unlike the other factories, it cannot implement Dagger's no-argument
 * Factory, because get() takes that extra argument; HomeNewVM_Factory_Impl adapts it to
 * HomeNewVM.Factory. The constructor and create() only store the seventeen providers. Each
 * get(args) call queries every provider once, appends args last, and passes all eighteen values to
 * newInstance(), which forwards them unchanged to the HomeNewVM constructor.
 */
package com.galvoro.evrovik.ui.home.homenew;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.api.service.IamService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.alert.fcm.FcmListenerManager;
import com.galvoro.core.common.ICounter;
import com.galvoro.core.deeplink.AppStateProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.core.util.firebase.ForceUpdateTool;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.remote.ApptService;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.GeoService;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.data.source.UserInfoUseCases;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeNewVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<ForceUpdateTool> forceUpdateToolProvider;

  public final Provider<FcmListenerManager> fcmListenerManagerProvider;

  // This provider yields a PromotionUseCase, which get() passes to newInstance() as its seventh
  // argument.
  public final Provider<PromotionUseCase> promotionsServiceProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<PatientIamService> patientIamServiceProvider;

  // SuspiciousChecker has no import, so it resolves to a type in this same package.
  public final Provider<SuspiciousChecker> suspiciousCheckerProvider;

  public final Provider<AppStateProvider> appStateProvider;

  public final Provider<ApptService> apptServiceProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public final Provider<GeoService> geoServiceProvider;

  // ICounter is the same interface that FragmentTabHomeVM_Factory injects. Whether both view
  // models get the same instance depends on how its provider is bound, not on either factory.
  public final Provider<ICounter> notiCounterProvider;

  // The seventeen providers are stored one-to-one and none is called here, so constructing the
  // factory resolves no dependency. Their order must stay aligned across this constructor,
  // create(), get() and newInstance().
  public HomeNewVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider,
      Provider<FcmListenerManager> fcmListenerManagerProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<IamService> iamServiceProvider, Provider<PatientIamService> patientIamServiceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<ApptService> apptServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<HealthSummaryService> hsServiceProvider,
      Provider<GeoService> geoServiceProvider, Provider<ICounter> notiCounterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.forceUpdateToolProvider = forceUpdateToolProvider;
    this.fcmListenerManagerProvider = fcmListenerManagerProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.patientIamServiceProvider = patientIamServiceProvider;
    this.suspiciousCheckerProvider = suspiciousCheckerProvider;
    this.appStateProvider = appStateProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.hsServiceProvider = hsServiceProvider;
    this.geoServiceProvider = geoServiceProvider;
    this.notiCounterProvider = notiCounterProvider;
  }

  // args is not taken from any provider; it is the per-creation value and always goes last. The
  // providers run left to right, from SchedulersFacade to ICounter, so one that throws stops the
  // later ones and no HomeNewVM is built. For example, after a single create(...), calling get(a)
  // and then get(b) yields two separate HomeNewVM instances. Each receives its own args and a
  // fresh round of seventeen provider calls.
  public HomeNewVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), userInfoUseCasesProvider.get(), forceUpdateToolProvider.get(), fcmListenerManagerProvider.get(), promotionsServiceProvider.get(), firebaseDataCenterProvider.get(), iamServiceProvider.get(), patientIamServiceProvider.get(), suspiciousCheckerProvider.get(), appStateProvider.get(), apptServiceProvider.get(), teleConsultServiceProvider.get(), hsServiceProvider.get(), geoServiceProvider.get(), notiCounterProvider.get(), args);
  }

  // Static counterpart of the constructor, taking the same seventeen providers in the same order
  // and doing nothing but forwarding them.
  public static HomeNewVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider,
      Provider<FcmListenerManager> fcmListenerManagerProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<IamService> iamServiceProvider, Provider<PatientIamService> patientIamServiceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<AppStateProvider> appStateProvider,
      Provider<ApptService> apptServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<HealthSummaryService> hsServiceProvider,
      Provider<GeoService> geoServiceProvider, Provider<ICounter> notiCounterProvider) {
    return new HomeNewVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, userInfoUseCasesProvider, forceUpdateToolProvider, fcmListenerManagerProvider, promotionsServiceProvider, firebaseDataCenterProvider, iamServiceProvider, patientIamServiceProvider, suspiciousCheckerProvider, appStateProvider, apptServiceProvider, teleConsultServiceProvider, hsServiceProvider, geoServiceProvider, notiCounterProvider);
  }

  // Usable without any factory when all eighteen values are already in hand. args must be passed
  // last to match the HomeNewVM constructor call below.
  public static HomeNewVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager dataManager, UserInfoUseCases userInfoUseCases,
      ForceUpdateTool forceUpdateTool, FcmListenerManager fcmListenerManager,
      PromotionUseCase promotionsService, IFirebaseDataCenter firebaseDataCenter,
      IamService iamService, PatientIamService patientIamService,
      SuspiciousChecker suspiciousChecker, AppStateProvider appStateProvider, ApptService apptService,
      TeleConsultService teleConsultService, HealthSummaryService hsService,
      GeoService geoService, ICounter notiCounter, ViewModelArgs args) {
    return new HomeNewVM(schedulersFacade, application, dataManager, userInfoUseCases, forceUpdateTool, fcmListenerManager, promotionsService, firebaseDataCenter, iamService, patientIamService, suspiciousChecker, appStateProvider, apptService, teleConsultService, hsService, geoService, notiCounter, args);
  }
}
