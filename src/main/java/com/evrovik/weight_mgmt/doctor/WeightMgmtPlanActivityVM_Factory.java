/*
 * Produces WeightMgmtPlanActivityVM instances from an Application provider and a WMDataProvider
 * provider. get() takes one value from each, Application first, and forwards them to newInstance,
 * which invokes the constructor. The factory keeps no built view model, so each call returns a new
 * one.
 */
package com.evrovik.weight_mgmt.doctor;

import android.app.Application;

import com.evrovik.weight_mgmt.provider.WMDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeightMgmtPlanActivityVM_Factory implements Factory<WeightMgmtPlanActivityVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public WeightMgmtPlanActivityVM_Factory(Provider<Application> applicationProvider,
      Provider<WMDataProvider> wmDataProvider) {
    this.applicationProvider = applicationProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public WeightMgmtPlanActivityVM get() {
    return newInstance(applicationProvider.get(), wmDataProvider.get());
  }

  public static WeightMgmtPlanActivityVM_Factory create(Provider<Application> applicationProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new WeightMgmtPlanActivityVM_Factory(applicationProvider, wmDataProvider);
  }

  /**
   * Can be used without a factory when both dependencies are already at hand, and get() relies on
   * it too.
   */
  public static WeightMgmtPlanActivityVM newInstance(Application application,
      WMDataProvider wmDataProvider) {
    return new WeightMgmtPlanActivityVM(application, wmDataProvider);
  }
}
