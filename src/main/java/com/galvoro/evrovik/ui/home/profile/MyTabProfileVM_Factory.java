/*
 * Creates MyTabProfileVM objects that need thirteen injected dependencies plus a ViewModelArgs
 * value that is known only at the call site. Unlike the other factories here, it does not
 * implement Factory, because its get takes that argument. MyTabProfileVM_Factory_Impl wraps it to
 * serve MyTabProfileVM.Factory. The constructor and create only store the thirteen providers, and
 * nothing is resolved until get. get pulls one value from each provider and forwards them,
 * together with the arguments, to newInstance.
 */
package com.galvoro.evrovik.ui.home.profile;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.pip.IPipMode;
import com.galvoro.core.usecase.LogoutUseCase;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.ApptService;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.GeoService;
import com.galvoro.evrovik.data.remote.LabResultService;
import com.galvoro.evrovik.usecase.BusinessUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects. Each MyTabProfileVM it builds therefore gets
 * whatever its providers return at that moment, not a snapshot taken when this factory was made.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyTabProfileVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<LabResultService> labResultServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<ApptService> apptServiceProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public final Provider<BusinessUseCase> mBusinessUseCaseProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<IFirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<IPipMode> pipModeProvider;

  public final Provider<GeoService> geoServiceProvider;

  /**
   * The parameters, the fields and the argument lists in get, create and newInstance all share one
   * order. A new dependency has to go in at the same position in each of them and in the
   * MyTabProfileVM constructor.
   */
  public MyTabProfileVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LabResultService> labResultServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<ApptService> apptServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<BusinessUseCase> mBusinessUseCaseProvider, Provider<IamService> iamServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider, Provider<IPipMode> pipModeProvider,
      Provider<GeoService> geoServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.labResultServiceProvider = labResultServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.mBusinessUseCaseProvider = mBusinessUseCaseProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.pipModeProvider = pipModeProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  /**
   * Resolves the dependencies in argument order, from schedulersFacadeProvider through
   * geoServiceProvider, and appends viewModelArgs last, passing it on unchanged. If a provider
   * throws, the later providers are not queried and no view model is created.
   */
  public MyTabProfileVM get(ViewModelArgs viewModelArgs) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), logoutUseCaseProvider.get(), labResultServiceProvider.get(), userPrefsProvider.get(), apptServiceProvider.get(), teleConsultServiceProvider.get(), mBusinessUseCaseProvider.get(), iamServiceProvider.get(), dataManagerProvider.get(), firebaseDataCenterProvider.get(), pipModeProvider.get(), geoServiceProvider.get(), viewModelArgs);
  }

  /**
   * A static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static MyTabProfileVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LabResultService> labResultServiceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ApptService> apptServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<BusinessUseCase> mBusinessUseCaseProvider,
      Provider<IamService> iamServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<IFirebaseDataCenter> firebaseDataCenterProvider,
      Provider<IPipMode> pipModeProvider,
      Provider<GeoService> geoServiceProvider) {
    return new MyTabProfileVM_Factory(schedulersFacadeProvider, applicationProvider, logoutUseCaseProvider, labResultServiceProvider, userPrefsProvider, apptServiceProvider, teleConsultServiceProvider, mBusinessUseCaseProvider, iamServiceProvider, dataManagerProvider, firebaseDataCenterProvider, pipModeProvider, geoServiceProvider);
  }

  /**
   * Builds a MyTabProfileVM from values that are already resolved, bypassing the providers. It is
   * the only call to the MyTabProfileVM constructor in this file, so a change to that
   * constructor's signature is made here.
   */
  public static MyTabProfileVM newInstance(SchedulersFacade schedulersFacade,
      Application application, LogoutUseCase logoutUseCase, LabResultService labResultService,
      UserPrefs userPrefs, ApptService apptService, TeleConsultService teleConsultService,
      BusinessUseCase mBusinessUseCase, IamService iamService, DataManager dataManager,
      IFirebaseDataCenter firebaseDataCenter, IPipMode pipMode, GeoService geoService,
      ViewModelArgs viewModelArgs) {
    return new MyTabProfileVM(schedulersFacade, application, logoutUseCase, labResultService, userPrefs, apptService, teleConsultService, mBusinessUseCase, iamService, dataManager, firebaseDataCenter, pipMode, geoService, viewModelArgs);
  }
}
