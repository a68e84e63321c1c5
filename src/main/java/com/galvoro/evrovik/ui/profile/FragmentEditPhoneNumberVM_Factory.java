/*
 * Assembles FragmentEditPhoneNumberVM instances from four providers: a SchedulersFacade, the
 * Application, an IamService and a DataManager. create and the constructor only store the
 * providers. get resolves them in the order schedulers, application, IAM service, data manager and
 * hands the results to newInstance, which calls the view model constructor. IamService is imported
 * from com.evrovik.api.service, a different package from the galvoro core and data types also
 * injected here.
 */
package com.galvoro.evrovik.ui.profile;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;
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
public final class FragmentEditPhoneNumberVM_Factory implements Factory<FragmentEditPhoneNumberVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Third in argument order, ahead of the data manager. This differs from AddInsuranceVM_Factory,
  // where DataManager directly follows Application.
  public final Provider<IamService> iamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public FragmentEditPhoneNumberVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FragmentEditPhoneNumberVM get() {
    // All four providers are consulted on every call, and a new view model object is returned each
    // time.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), dataManagerProvider.get());
  }

  public static FragmentEditPhoneNumberVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider, Provider<DataManager> dataManagerProvider) {
    return new FragmentEditPhoneNumberVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, dataManagerProvider);
  }

  // The parameter list mirrors the FragmentEditPhoneNumberVM constructor exactly. The four
  // parameters have four distinct types, so a reordering here would fail to compile rather than
  // silently swap values.
  public static FragmentEditPhoneNumberVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService, DataManager dataManager) {
    return new FragmentEditPhoneNumberVM(schedulersFacade, application, iamService, dataManager);
  }
}
