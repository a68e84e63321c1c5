/*
 * Dagger factory that creates CollectVitalInfoVM view models from providers of the Application, a
 * HealthSummaryService and UserPrefs. Each get() queries the providers in that order and passes
 * the results to newInstance, which invokes the view model constructor. No instance is kept, so
 * every get() builds a fresh view model.
 */
package com.galvoro.evrovik.ui.weight_management;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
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
    "rawtypes"
})
public final class CollectVitalInfoVM_Factory implements Factory<CollectVitalInfoVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public CollectVitalInfoVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.hsServiceProvider = hsServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CollectVitalInfoVM get() {
    // The argument order here must match the view model constructor's parameter order:
    // application, health summary service, preferences.
    return newInstance(applicationProvider.get(), hsServiceProvider.get(), userPrefsProvider.get());
  }

  // Static entry point that does the same as calling the public constructor with these three
  // providers.
  public static CollectVitalInfoVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    return new CollectVitalInfoVM_Factory(applicationProvider, hsServiceProvider, userPrefsProvider);
  }

  // Lets callers that already hold the three dependencies construct the view model without
  // providers.
  public static CollectVitalInfoVM newInstance(Application application,
      HealthSummaryService hsService, UserPrefs userPrefs) {
    return new CollectVitalInfoVM(application, hsService, userPrefs);
  }
}
