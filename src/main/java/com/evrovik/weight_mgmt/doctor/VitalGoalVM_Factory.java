/*
 * Produces VitalGoalVM instances from three stored providers: the Application, a
 * HealthSummaryService and a WMDataProvider. get() resolves them in that order and hands them to
 * newInstance, which calls the constructor, so every call builds a new view model. create() and
 * the public constructor are interchangeable ways to obtain the factory.
 */
package com.evrovik.weight_mgmt.doctor;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.weight_mgmt.provider.WMDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VitalGoalVM_Factory implements Factory<VitalGoalVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public VitalGoalVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public VitalGoalVM get() {
    // All three providers are queried on every call, in argument order, before the constructor
    // runs.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), wmDataProvider.get());
  }

  public static VitalGoalVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new VitalGoalVM_Factory(applicationProvider, healthSummaryServiceProvider, wmDataProvider);
  }

  /**
   * The parameter order matches the view model constructor. The three types all differ, so a
   * mismatch would fail to compile.
   */
  public static VitalGoalVM newInstance(Application application,
      HealthSummaryService healthSummaryService, WMDataProvider wmDataProvider) {
    return new VitalGoalVM(application, healthSummaryService, wmDataProvider);
  }
}
