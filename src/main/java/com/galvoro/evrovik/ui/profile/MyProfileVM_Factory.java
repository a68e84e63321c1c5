/*
 * Constructs MyProfileVM objects from seven providers: DataManager, PatientIamService,
 * BusinessUseCase, SchedulersFacade, Application, IamService and UserPrefs. The constructor and
 * create store them without resolving anything. get pulls one value from each provider in that
 * declared order and passes the seven to newInstance, which calls the MyProfileVM constructor.
 * Unlike the other profile factories, DataManager comes first and SchedulersFacade fourth, so the
 * argument order follows this view model's constructor rather than a shared convention. The view
 * model receives both PatientIamService and IamService, each as a separate argument.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.PatientIamService;
import com.galvoro.evrovik.usecase.BusinessUseCase;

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
public final class MyProfileVM_Factory implements Factory<MyProfileVM> {
  // Resolved first in get, so the data manager is the first constructor argument here, not the
  // third as in AddInsuranceVM_Factory.
  public final Provider<DataManager> mDataManagerProvider;

  // This holds PatientIamService, not IamService. The name evroVikService comes from the
  // constructor parameter, and each service type arrives through its own provider.
  public final Provider<PatientIamService> evroVikServiceProvider;

  // Only this factory in the package injects a BusinessUseCase. It is passed third, between the
  // patient IAM service and the schedulers.
  public final Provider<BusinessUseCase> mBusinessUseCaseProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // A different type from evroVikServiceProvider, imported from com.evrovik.api.service, and
  // passed sixth, after the Application.
  public final Provider<IamService> iamServiceProvider;

  // Resolved last, so UserPrefs is the seventh and final constructor argument.
  public final Provider<UserPrefs> userPrefsProvider;

  public MyProfileVM_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<PatientIamService> evroVikServiceProvider,
      Provider<BusinessUseCase> mBusinessUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.evroVikServiceProvider = evroVikServiceProvider;
    this.mBusinessUseCaseProvider = mBusinessUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public MyProfileVM get() {
    // Evaluation runs left to right across all seven providers. Any provider that throws stops the
    // build before the constructor runs, and each successful call returns a new MyProfileVM.
    return newInstance(mDataManagerProvider.get(), evroVikServiceProvider.get(), mBusinessUseCaseProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), userPrefsProvider.get());
  }

  // The parameter order must match the constructor, because create passes the providers straight
  // through to it. All seven provider types differ, so a swapped pair would be a compile error.
  public static MyProfileVM_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<PatientIamService> evroVikServiceProvider,
      Provider<BusinessUseCase> mBusinessUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new MyProfileVM_Factory(mDataManagerProvider, evroVikServiceProvider, mBusinessUseCaseProvider, schedulersFacadeProvider, applicationProvider, iamServiceProvider, userPrefsProvider);
  }

  // Mirrors MyProfileVM's constructor parameter list, names included. get depends on this method,
  // so any change to the view model's constructor has to be reflected here and in get.
  public static MyProfileVM newInstance(DataManager mDataManager, PatientIamService evroVikService,
      BusinessUseCase mBusinessUseCase, SchedulersFacade schedulersFacade,
      Application application, IamService iamService, UserPrefs userPrefs) {
    return new MyProfileVM(mDataManager, evroVikService, mBusinessUseCase, schedulersFacade, application, iamService, userPrefs);
  }
}
