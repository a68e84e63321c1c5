/*
 * Supplies PersonDataSettingFragmentVM objects by resolving providers of the Application,
 * HealthSummaryService and WMDataProvider and passing the results to the view model constructor.
 * The public constructor and the static create method are interchangeable ways to bind the three
 * providers. On every call, get then pulls one value from each provider, in the same order as the
 * constructor parameters.
 */
package com.evrovik.weight_mgmt.patient.data_settings;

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
public final class PersonDataSettingFragmentVM_Factory implements Factory<PersonDataSettingFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public PersonDataSettingFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.hsServiceProvider = hsServiceProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public PersonDataSettingFragmentVM get() {
    // A fresh view model is constructed on each call, and whether the three dependencies are
    // shared between calls depends only on what the providers return.
    return newInstance(applicationProvider.get(), hsServiceProvider.get(), wmDataProvider.get());
  }

  public static PersonDataSettingFragmentVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<WMDataProvider> wmDataProvider) {
    return new PersonDataSettingFragmentVM_Factory(applicationProvider, hsServiceProvider, wmDataProvider);
  }

  public static PersonDataSettingFragmentVM newInstance(Application application,
      HealthSummaryService hsService, WMDataProvider wmData) {
    return new PersonDataSettingFragmentVM(application, hsService, wmData);
  }
}
