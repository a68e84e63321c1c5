/*
 * Hands out ManageDataSyncFragmentVM instances to Dagger from an Application provider and a
 * HealthSummaryService provider. The constructor and the static create only assign the providers.
 * Each get() resolves both providers and sends the results to newInstance, which invokes the
 * view-model constructor, so each request yields a distinct view model.
 */
package com.evrovik.fitbit.screen.profile;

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
public final class ManageDataSyncFragmentVM_Factory implements Factory<ManageDataSyncFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> healthSummaryServiceProvider;

  public ManageDataSyncFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.healthSummaryServiceProvider = healthSummaryServiceProvider;
  }

  @Override
  public ManageDataSyncFragmentVM get() {
    // Both dependencies are resolved again on every call. A failure in either provider surfaces
    // here, before any view model exists.
    return newInstance(applicationProvider.get(), healthSummaryServiceProvider.get());
  }

  public static ManageDataSyncFragmentVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<HealthSummaryService> healthSummaryServiceProvider) {
    return new ManageDataSyncFragmentVM_Factory(applicationProvider, healthSummaryServiceProvider);
  }

  // The view model can be built from concrete values this way. The parameter order is the same one
  // get() uses.
  public static ManageDataSyncFragmentVM newInstance(Application application,
      HealthSummaryService healthSummaryService) {
    return new ManageDataSyncFragmentVM(application, healthSummaryService);
  }
}
