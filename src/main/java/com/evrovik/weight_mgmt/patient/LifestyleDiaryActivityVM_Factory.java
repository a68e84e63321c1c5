/*
 * Produces LifestyleDiaryActivityVM instances from five stored providers: the Application, a
 * HealthSummaryService, a WMDataProvider, a WMActionProvider and a WMPref. get() resolves all five
 * in that order and passes them to newInstance, which calls the view model constructor, so each
 * call builds a new view model. The constructor, create(), get() and newInstance all use this same
 * five-part order, and it has to stay aligned with the view model's own constructor.
 */
package com.evrovik.weight_mgmt.patient;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.weight_mgmt.pref.WMPref;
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
public final class LifestyleDiaryActivityVM_Factory implements Factory<LifestyleDiaryActivityVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public final Provider<WMActionProvider> wmActionProvider;

  public final Provider<WMPref> wmPrefProvider;

  public LifestyleDiaryActivityVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider, Provider<WMActionProvider> wmActionProvider,
      Provider<WMPref> wmPrefProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
    this.wmDataProvider = wmDataProvider;
    this.wmActionProvider = wmActionProvider;
    this.wmPrefProvider = wmPrefProvider;
  }

  @Override
  public LifestyleDiaryActivityVM get() {
    // Every provider is queried on each call, left to right, before the view model constructor
    // runs. An exception from any provider stops construction at that point.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get(), wmDataProvider.get(), wmActionProvider.get(), wmPrefProvider.get());
  }

  public static LifestyleDiaryActivityVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider,
      Provider<WMDataProvider> wmDataProvider, Provider<WMActionProvider> wmActionProvider,
      Provider<WMPref> wmPrefProvider) {
    return new LifestyleDiaryActivityVM_Factory(applicationProvider, healthSummaryServiceProvider, wmDataProvider, wmActionProvider, wmPrefProvider);
  }

  /**
   * Each parameter has a distinct type, so a reordering of the view model constructor shows up as
   * a compile error here rather than as a silent swap.
   */
  public static LifestyleDiaryActivityVM newInstance(Application application,
      HealthSummaryService healthSummaryService, WMDataProvider wmDataProvider,
      WMActionProvider wmActionProvider, WMPref wmPref) {
    return new LifestyleDiaryActivityVM(application, healthSummaryService, wmDataProvider, wmActionProvider, wmPref);
  }
}
