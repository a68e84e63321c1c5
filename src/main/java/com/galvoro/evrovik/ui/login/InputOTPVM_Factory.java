/*
 * Creates InputOTPVM instances, each of which needs ten dependencies. They are schedulers, the
 * Application, a DataManager, the preference stores EvroVikPreference, UserPrefs and
 * EvroVikSharedPrefs, user-info use cases, an IamService, an IntentProvider and a TaskMeasure. The
 * constructor, or create, stores one provider per dependency. get() resolves all ten in a fixed
 * order and passes them to newInstance, which calls the view-model constructor. A new view model
 * comes back on every call, and the factory holds none.
 */
package com.galvoro.evrovik.ui.login;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.deeplink.IntentProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.logger.TaskMeasure;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs;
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
    "rawtypes"
})
public final class InputOTPVM_Factory implements Factory<InputOTPVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  // Three separate preference-related providers are kept: this one, userPrefsProvider and
  // evroVikSharedPrefProvider. They are distinct types and go to distinct constructor slots.
  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  // Named intentProvider, but it is still a Provider that wraps an IntentProvider. Call get() on
  // it to obtain the IntentProvider itself.
  public final Provider<IntentProvider> intentProvider;

  public final Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider;

  public final Provider<TaskMeasure> taskMeasureProvider;

  public InputOTPVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<IamService> iamServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IntentProvider> intentProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider,
      Provider<TaskMeasure> taskMeasureProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.evroVikPrefProvider = evroVikPrefProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.intentProvider = intentProvider;
    this.evroVikSharedPrefProvider = evroVikSharedPrefProvider;
    this.taskMeasureProvider = taskMeasureProvider;
  }

  @Override
  public InputOTPVM get() {
    // All ten providers are resolved in the order written before the constructor runs. A provider
    // that throws stops the rest, and none of the values already obtained is kept.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), evroVikPrefProvider.get(), userInfoUseCasesProvider.get(), iamServiceProvider.get(), userPrefsProvider.get(), intentProvider.get(), evroVikSharedPrefProvider.get(), taskMeasureProvider.get());
  }

  public static InputOTPVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<EvroVikPreference> evroVikPrefProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<IamService> iamServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IntentProvider> intentProvider,
      Provider<EvroVikSharedPrefs> evroVikSharedPrefProvider,
      Provider<TaskMeasure> taskMeasureProvider) {
    return new InputOTPVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, evroVikPrefProvider, userInfoUseCasesProvider, iamServiceProvider, userPrefsProvider, intentProvider, evroVikSharedPrefProvider, taskMeasureProvider);
  }

  // Takes values that are already resolved, so tests or manual wiring can build the view model
  // without any providers. Positions four and nine hold two different preference types, so mixing
  // them up fails to compile.
  public static InputOTPVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager dataManager, EvroVikPreference evroVikPref, UserInfoUseCases userInfoUseCases,
      IamService iamService, UserPrefs userPrefs, IntentProvider intentProvider,
      EvroVikSharedPrefs evroVikSharedPref, TaskMeasure taskMeasure) {
    return new InputOTPVM(schedulersFacade, application, dataManager, evroVikPref, userInfoUseCases, iamService, userPrefs, intentProvider, evroVikSharedPref, taskMeasure);
  }
}
