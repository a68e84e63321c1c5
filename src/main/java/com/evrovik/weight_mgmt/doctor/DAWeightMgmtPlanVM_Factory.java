/*
 * Produces DAWeightMgmtPlanVM instances from an Application provider and a HealthSummaryService
 * provider, both held in final fields. get() resolves the Application first, then the service, and
 * passes both to newInstance, which calls the view model constructor. Each get() call therefore
 * yields a separate object.
 */
package com.evrovik.weight_mgmt.doctor;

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
public final class DAWeightMgmtPlanVM_Factory implements Factory<DAWeightMgmtPlanVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<HealthSummaryService> hsServiceProvider;

  public DAWeightMgmtPlanVM_Factory(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.hsServiceProvider = hsServiceProvider;
  }

  @Override
  public DAWeightMgmtPlanVM get() {
    return newInstance(applicationProvider.get(), hsServiceProvider.get());
  }

  public static DAWeightMgmtPlanVM_Factory create(Provider<Application> applicationProvider,
      Provider<HealthSummaryService> hsServiceProvider) {
    return new DAWeightMgmtPlanVM_Factory(applicationProvider, hsServiceProvider);
  }

  /**
   * get() routes through this method, so the factory path and any direct caller build the view
   * model in the same way.
   */
  public static DAWeightMgmtPlanVM newInstance(Application application,
      HealthSummaryService hsService) {
    return new DAWeightMgmtPlanVM(application, hsService);
  }
}
