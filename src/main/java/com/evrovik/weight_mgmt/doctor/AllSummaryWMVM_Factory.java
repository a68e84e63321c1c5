/*
 * Produces AllSummaryWMVM instances from two stored providers, which supply the Application and a
 * HealthSummaryService. get() resolves both and delegates to newInstance, which invokes the
 * constructor, so every call returns a fresh view model. create() is a static shortcut for the
 * constructor and returns the factory itself.
 */
package com.evrovik.weight_mgmt.doctor;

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
public final class AllSummaryWMVM_Factory implements Factory<AllSummaryWMVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public AllSummaryWMVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public AllSummaryWMVM get() {
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static AllSummaryWMVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new AllSummaryWMVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds them can build the view
   * model without going through providers.
   */
  public static AllSummaryWMVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new AllSummaryWMVM(application, healthSummaryService);
  }
}
