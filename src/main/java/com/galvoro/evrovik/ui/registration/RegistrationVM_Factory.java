/*
 * Creates RegistrationVM instances for Dagger from five providers: schedulers, the Application, a
 * ForceUpdateTool and two preference stores. The providers are captured once by the constructor or
 * create. Each get() then resolves all five and passes them to newInstance, which calls the
 * RegistrationVM constructor in the same order.
 */
package com.galvoro.evrovik.ui.registration;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.core.util.firebase.ForceUpdateTool;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;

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
public final class RegistrationVM_Factory implements Factory<RegistrationVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Passed as the third argument, between Application and the two preference types.
  public final Provider<ForceUpdateTool> forceUpdateToolProvider;

  // EvroVikPreference and UserPrefs are separate types with separate providers, so mixing up the
  // two pref arguments is caught at compile time.
  public final Provider<EvroVikPreference> prefProvider;

  public final Provider<UserPrefs> userPrefProvider;

  // The constructor, create and newInstance share one argument order: schedulers, Application,
  // ForceUpdateTool, EvroVikPreference, then UserPrefs.
  public RegistrationVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider, Provider<EvroVikPreference> prefProvider,
      Provider<UserPrefs> userPrefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.forceUpdateToolProvider = forceUpdateToolProvider;
    this.prefProvider = prefProvider;
    this.userPrefProvider = userPrefProvider;
  }

  @Override
  public RegistrationVM get() {
    // Makes five lookups on every call and returns a fresh RegistrationVM each time; the factory
    // holds no instance between calls.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), forceUpdateToolProvider.get(), prefProvider.get(), userPrefProvider.get());
  }

  // Static way to wrap the five providers, equivalent to calling the constructor.
  public static RegistrationVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider, Provider<EvroVikPreference> prefProvider,
      Provider<UserPrefs> userPrefProvider) {
    return new RegistrationVM_Factory(schedulersFacadeProvider, applicationProvider, forceUpdateToolProvider, prefProvider, userPrefProvider);
  }

  // Builds the view model from resolved values, bypassing the providers.
  public static RegistrationVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ForceUpdateTool forceUpdateTool, EvroVikPreference pref,
      UserPrefs userPref) {
    return new RegistrationVM(schedulersFacade, application, forceUpdateTool, pref, userPref);
  }
}
