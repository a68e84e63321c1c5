/*
 * Creates LoginActivityFitbitVM objects for Dagger from an Application provider and a
 * HealthSummaryService provider kept in final fields. The constructor and the static create store
 * them. Then get() draws one value from each provider and hands both to newInstance, which calls
 * the view-model constructor, so a fresh view model results from every call.
 */
package com.evrovik.fitbit.screen.login;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;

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
public final class LoginActivityFitbitVM_Factory implements Factory<LoginActivityFitbitVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public LoginActivityFitbitVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public LoginActivityFitbitVM get() {
    // The argument order matches newInstance's parameters. Because the two types differ, swapping
    // them would fail to compile rather than mix up values.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static LoginActivityFitbitVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new LoginActivityFitbitVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  // Direct construction path used by get(). It can also be called with values obtained elsewhere.
  public static LoginActivityFitbitVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new LoginActivityFitbitVM(application, healthSummaryService);
  }
}
