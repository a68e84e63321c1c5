/*
 * Produces AllVitalLogFragmentVM instances from two providers held in final fields, one for the
 * Application and one for a HealthSummaryService. get() resolves both in that order and delegates
 * to newInstance, which calls the view model constructor, so no instance is kept between calls.
 */
package com.evrovik.weight_mgmt.patient;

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
public final class AllVitalLogFragmentVM_Factory implements Factory<AllVitalLogFragmentVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public AllVitalLogFragmentVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.hsServiceProvider = hsServiceProvider;
  }

  @Override
  public AllVitalLogFragmentVM get() {
    return newInstance(applicationProvider.get(), hsServiceProvider.get());
  }

  /**
   * This is the static equivalent of the constructor, and it returns the factory, not a view
   * model.
   */
  public static AllVitalLogFragmentVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider) {
    return new AllVitalLogFragmentVM_Factory(applicationProvider, hsServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved.
   */
  public static AllVitalLogFragmentVM newInstance(Application application,
      HealthSummaryService hsService) {
    return new AllVitalLogFragmentVM(application, hsService);
  }
}
