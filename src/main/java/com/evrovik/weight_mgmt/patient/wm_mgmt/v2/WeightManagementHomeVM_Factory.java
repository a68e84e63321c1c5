/*
 * Creates WeightManagementHomeVM instances from four providers: Application, HealthSummaryService,
 * TeleConsultService and WMDataProvider. The factory itself only keeps the providers. Each get
 * call resolves all four in that order and forwards them to newInstance, the one place that
 * invokes the view-model constructor. Unlike EnrollWMVM_Factory, it takes a consultation service
 * and no WMActionProvider.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.api.service.TeleConsultService;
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
public final class WeightManagementHomeVM_Factory implements Factory<WeightManagementHomeVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<TeleConsultService> consultServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public WeightManagementHomeVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public WeightManagementHomeVM get() {
    // The order of arguments matches newInstance's parameters, and a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), consultServiceProvider.get(), wmDataProvider.get());
  }

  public static WeightManagementHomeVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<TeleConsultService> consultServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new WeightManagementHomeVM_Factory(applicationProvider, healthSummaryServiceProvider, consultServiceProvider, wmDataProvider);
  }

  // Being public and static, newInstance lets a caller build the view model with explicit
  // dependencies and no providers, while matching exactly what get produces.
  public static WeightManagementHomeVM newInstance(Application application,
      HealthSummaryService healthSummaryService, TeleConsultService consultService,
      WMDataProvider wmData) {
    return new WeightManagementHomeVM(application, healthSummaryService, consultService, wmData);
  }
}
