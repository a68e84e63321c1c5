/*
 * Supplies ActivityTrackingDataVM instances to Dagger from an Application provider and a
 * HealthSummaryService provider. The constructor and the static create only keep the two
 * providers. Each get() fetches one value from each and forwards them to newInstance, which runs
 * the view-model constructor, so no view model is ever cached here.
 */
package com.evrovik.fitbit.screen.activity_tracking;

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
public final class ActivityTrackingDataVM_Factory implements Factory<ActivityTrackingDataVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public ActivityTrackingDataVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public ActivityTrackingDataVM get() {
    // Both providers are queried on every call, Application first. An exception from either one
    // propagates out and no view model is built.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static ActivityTrackingDataVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new ActivityTrackingDataVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  // Lets callers with ready-made dependencies bypass the providers. The arguments go to the
  // constructor in the same order.
  public static ActivityTrackingDataVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new ActivityTrackingDataVM(application, healthSummaryService);
  }
}
