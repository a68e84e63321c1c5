/*
 * Builds MyApptsVM objects for Dagger. The factory holds one Provider per constructor argument,
 * and get() asks each provider for its value and passes the values on through newInstance. The
 * static create() wraps a set of providers in a new factory, while newInstance() takes ready
 * values and bypasses the providers.
 */
package com.galvoro.evrovik.ui.appointment.myappt;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.ApptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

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
public final class MyApptsVM_Factory implements Factory<MyApptsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<ApptService> apptServiceProvider;

  public final Provider<Locale> appLocaleProvider;

  public MyApptsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<ApptService> apptServiceProvider, Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public MyApptsVM get() {
    // Values are read in constructor order: schedulers, application, user prefs, appointment
    // service, locale. Every call constructs a new view model, and the factory itself keeps none.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), apptServiceProvider.get(), appLocaleProvider.get());
  }

  public static MyApptsVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<ApptService> apptServiceProvider, Provider<Locale> appLocaleProvider) {
    return new MyApptsVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, apptServiceProvider, appLocaleProvider);
  }

  // This is the only place in the factory that calls the view model constructor, so get() and
  // direct callers always build it the same way.
  public static MyApptsVM newInstance(SchedulersFacade schedulersFacade, Application application,
      UserPrefs userPrefs, ApptService apptService, Locale appLocale) {
    return new MyApptsVM(schedulersFacade, application, userPrefs, apptService, appLocale);
  }
}
