/*
 * Builds ConfirmGovernmentIDVM instances from seven injected dependencies, each held behind its
 * own provider. create() or the constructor captures the providers. get() resolves all seven in
 * declaration order and hands the values to newInstance(), which performs the constructor call.
 * The factory keeps no other state, so one instance can serve any number of get() calls.
 */
package com.galvoro.evrovik.ui.login.v2;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.source.UserInfoUseCases;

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
public final class ConfirmGovernmentIDVM_Factory implements Factory<ConfirmGovernmentIDVM> {
  // The seven provider fields are assigned once in the constructor and never reassigned. Their
  // order here matches the parameter order of newInstance() and of the ConfirmGovernmentIDVM
  // constructor.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  // This field holds the provider, not the IntentProvider itself, so get() must call
  // intentProvider.get() to obtain the object passed as the last constructor argument.
  public final Provider<IntentProvider> intentProvider;

  public ConfirmGovernmentIDVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<IntentProvider> intentProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.intentProvider = intentProvider;
  }

  // Builds a new ConfirmGovernmentIDVM on each call and resolves every provider at that moment, so
  // whether view models share a dependency depends only on that provider's binding.
  @Override
  public ConfirmGovernmentIDVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), userInfoUseCasesProvider.get(), intentProvider.get());
  }

  public static ConfirmGovernmentIDVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<IntentProvider> intentProvider) {
    return new ConfirmGovernmentIDVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, userPrefsProvider, dataManagerProvider, userInfoUseCasesProvider, intentProvider);
  }

  // Direct construction path that skips the providers. Callers must pass already-resolved objects
  // in the order the constructor expects, with IntentProvider last.
  public static ConfirmGovernmentIDVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService, UserPrefs userPrefs,
      DataManager dataManager, UserInfoUseCases userInfoUseCases, IntentProvider intentProvider) {
    return new ConfirmGovernmentIDVM(schedulersFacade, application, iamService, userPrefs, dataManager, userInfoUseCases, intentProvider);
  }
}
