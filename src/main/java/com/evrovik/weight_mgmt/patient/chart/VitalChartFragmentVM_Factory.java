/*
 * Builds VitalChartFragmentVM instances from three dependency providers: the Application,
 * HealthSummaryService and WMDataProvider. The constructor or the static create method stores the
 * providers. Each get call then resolves all three in that order and passes them to newInstance,
 * which calls the view model constructor. Code that already holds the three objects can call
 * newInstance directly and skip the providers.
 */
package com.evrovik.weight_mgmt.patient.chart;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VitalChartFragmentVM_Factory implements Factory<VitalChartFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public VitalChartFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.hsServiceProvider = hsServiceProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public VitalChartFragmentVM get() {
    // Arguments are evaluated left to right, so if one provider throws, the later providers are
    // not queried and no view model is built.
    return newInstance(applicationProvider.get(), hsServiceProvider.get(), wmDataProvider.get());
  }

  public static VitalChartFragmentVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<WMDataProvider> wmDataProvider) {
    return new VitalChartFragmentVM_Factory(applicationProvider, hsServiceProvider, wmDataProvider);
  }

  public static VitalChartFragmentVM newInstance(Application application,
      HealthSummaryService hsService, WMDataProvider wmData) {
    return new VitalChartFragmentVM(application, hsService, wmData);
  }
}
