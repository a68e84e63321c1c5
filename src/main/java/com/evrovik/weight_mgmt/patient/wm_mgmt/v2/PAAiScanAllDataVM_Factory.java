/*
 * Creates PAAiScanAllDataVM objects for Dagger from an Application provider and a
 * HealthSummaryService provider. Building the factory through create or its constructor only
 * stores the two providers. get resolves both, application first, and passes them to newInstance,
 * which calls the view-model constructor.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2;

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
public final class PAAiScanAllDataVM_Factory implements Factory<PAAiScanAllDataVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public PAAiScanAllDataVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public PAAiScanAllDataVM get() {
    // Both providers are asked again on every call, so repeated get calls yield separate view
    // models, each holding whatever service instance the provider returns at that moment.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static PAAiScanAllDataVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new PAAiScanAllDataVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  public static PAAiScanAllDataVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new PAAiScanAllDataVM(application, healthSummaryService);
  }
}
