/*
 * Builds ActivityTrackingChartVM objects for Dagger from two providers, one for the Application
 * and one for the HealthSummaryService. The constructor and the static create both just store the
 * providers. Each get() asks both providers for a value and passes them to newInstance, which
 * calls the view-model constructor, so every get() returns a new view model. A caller that already
 * holds both values can call newInstance directly.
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
public final class ActivityTrackingChartVM_Factory implements Factory<ActivityTrackingChartVM> {
  // Stored as given and first read inside get(), so a bad provider only shows up when a view model
  // is requested.
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public ActivityTrackingChartVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public ActivityTrackingChartVM get() {
    // The Application is fetched before the HealthSummaryService. Whether repeated calls share
    // these instances depends on the providers, not on this class.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static ActivityTrackingChartVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new ActivityTrackingChartVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  public static ActivityTrackingChartVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new ActivityTrackingChartVM(application, healthSummaryService);
  }
}
