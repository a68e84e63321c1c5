/*
 * Produces WeightMgmtSettingVM objects from providers of the Application, HealthSummaryService and
 * WMDataProvider. The three providers are bound once through the constructor or create and then
 * read on each get call. Each call resolves them in order and calls newInstance to run the view
 * model constructor. Since nothing is stored between calls, every get returns a separate view
 * model.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt;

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
public final class WeightMgmtSettingVM_Factory implements Factory<WeightMgmtSettingVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public WeightMgmtSettingVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public WeightMgmtSettingVM get() {
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), wmDataProvider.get());
  }

  public static WeightMgmtSettingVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new WeightMgmtSettingVM_Factory(applicationProvider, healthSummaryServiceProvider, wmDataProvider);
  }

  // This method is static and uses no providers, so code that already has the three dependencies
  // can construct the view model without this factory. Its argument order matches the view model
  // constructor.
  public static WeightMgmtSettingVM newInstance(Application application,
      HealthSummaryService healthSummaryService, WMDataProvider wmDataProvider) {
    return new WeightMgmtSettingVM(application, healthSummaryService, wmDataProvider);
  }
}
