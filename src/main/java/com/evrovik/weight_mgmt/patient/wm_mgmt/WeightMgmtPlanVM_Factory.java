/*
 * Supplies WeightMgmtPlanVM objects from four providers: Application, HealthSummaryService,
 * WMActionProvider and WMDataProvider. Either the constructor or the static create method fixes
 * the providers in final fields. Each get call resolves all four, left to right, and passes the
 * values to newInstance, which calls the view model constructor. Because all four parameter types
 * differ, a mismatch in argument order between these methods and the view model constructor fails
 * to compile rather than wiring the wrong dependency.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.weight_mgmt.provider.WMActionProvider;
import com.evrovik.weight_mgmt.provider.WMDataProvider;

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
public final class WeightMgmtPlanVM_Factory implements Factory<WeightMgmtPlanVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public WeightMgmtPlanVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.wmActionProvider = wmActionProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public WeightMgmtPlanVM get() {
    // Nothing is cached, so each call re-queries all four providers and builds a new view model,
    // and if any provider throws, the later ones are not called.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), wmActionProvider.get(), wmDataProvider.get());
  }

  public static WeightMgmtPlanVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider) {
    return new WeightMgmtPlanVM_Factory(applicationProvider, healthSummaryServiceProvider, wmActionProvider, wmDataProvider);
  }

  public static WeightMgmtPlanVM newInstance(Application application,
      HealthSummaryService healthSummaryService, WMActionProvider wmActionProvider,
      WMDataProvider wmDataProvider) {
    return new WeightMgmtPlanVM(application, healthSummaryService, wmActionProvider, wmDataProvider);
  }
}
