/*
 * Builds EnrollWMVM instances for Dagger from four providers. The public constructor and create
 * only store the providers, so nothing is resolved before get is called. Each get call asks every
 * provider again, in constructor argument order, and passes the results to newInstance, which is
 * the one place that calls the view-model constructor. Whether two view models share a dependency
 * therefore depends on what those providers return on each call.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2;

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
public final class EnrollWMVM_Factory implements Factory<EnrollWMVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public EnrollWMVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.wmActionProvider = wmActionProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public EnrollWMVM get() {
    // The providers are evaluated left to right, starting with the application. If any provider
    // throws, construction stops before the later providers are asked and no EnrollWMVM is
    // created.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), wmActionProvider.get(), wmDataProvider.get());
  }

  public static EnrollWMVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMActionProvider> wmActionProvider, Provider<WMDataProvider> wmDataProvider) {
    return new EnrollWMVM_Factory(applicationProvider, healthSummaryServiceProvider, wmActionProvider, wmDataProvider);
  }

  public static EnrollWMVM newInstance(Application application,
      HealthSummaryService healthSummaryService, WMActionProvider wmAction, WMDataProvider wmData) {
    return new EnrollWMVM(application, healthSummaryService, wmAction, wmData);
  }
}
