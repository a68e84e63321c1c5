/*
 * Builds LoginWithPhoneFragmentVM instances from four injected dependencies held as providers. The
 * constructor or create() captures the providers. get() resolves them in declaration order and
 * passes them to newInstance(), which calls the view model constructor. Because the class
 * implements Factory, the injection graph can treat it directly as a provider of the view model.
 */
package com.galvoro.evrovik.ui.login.v2;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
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
public final class LoginWithPhoneFragmentVM_Factory implements Factory<LoginWithPhoneFragmentVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public final Provider<DataManager> dataManagerProvider;

  public LoginWithPhoneFragmentVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.evroVikPrefProvider = evroVikPrefProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  // Each call queries all four providers and returns a new LoginWithPhoneFragmentVM, because this
  // factory caches nothing.
  @Override
  public LoginWithPhoneFragmentVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), evroVikPrefProvider.get(), dataManagerProvider.get());
  }

  // Static form of the constructor that stores the providers without any check.
  public static LoginWithPhoneFragmentVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LoginWithPhoneFragmentVM_Factory(schedulersFacadeProvider, applicationProvider, evroVikPrefProvider, dataManagerProvider);
  }

  // Constructs the view model from values already resolved, for callers that do not go through
  // providers.
  public static LoginWithPhoneFragmentVM newInstance(SchedulersFacade schedulersFacade,
      Application application, EvroVikPreference evroVikPref, DataManager dataManager) {
    return new LoginWithPhoneFragmentVM(schedulersFacade, application, evroVikPref, dataManager);
  }
}
