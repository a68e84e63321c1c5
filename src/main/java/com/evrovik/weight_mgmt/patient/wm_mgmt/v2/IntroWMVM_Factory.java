/*
 * Supplies IntroWMVM instances to Dagger from a single Application provider, which is resolved
 * only when get runs.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2;

import android.app.Application;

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
public final class IntroWMVM_Factory implements Factory<IntroWMVM> {
  public final Provider<Application> applicationProvider;

  public IntroWMVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroWMVM get() {
    // Each call reads the provider again and builds a new view model through newInstance, the same
    // static path a caller can use directly with an Application it already holds.
    return newInstance(applicationProvider.get());
  }

  public static IntroWMVM_Factory create(Provider<Application> applicationProvider) {
    return new IntroWMVM_Factory(applicationProvider);
  }

  public static IntroWMVM newInstance(Application application) {
    return new IntroWMVM(application);
  }
}
