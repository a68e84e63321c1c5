/*
 * Creates FindDrShareDataFragmentVM objects from providers of the Application and
 * HealthSummaryService, held in final fields so they stay fixed for the life of the factory. Each
 * get call asks both providers for a value and hands them to newInstance. Every call therefore
 * yields a new view model, even if a provider returns a shared object.
 */
package com.evrovik.weight_mgmt.patient.data_settings;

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
public final class FindDrShareDataFragmentVM_Factory implements Factory<FindDrShareDataFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public FindDrShareDataFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public FindDrShareDataFragmentVM get() {
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static FindDrShareDataFragmentVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new FindDrShareDataFragmentVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  // Takes dependencies that are already resolved, so callers can build the view model without
  // going through the stored providers.
  public static FindDrShareDataFragmentVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new FindDrShareDataFragmentVM(application, healthSummaryService);
  }
}
