/*
 * Dagger factory that makes a new CustomToastVM on each get() from the Application its single
 * Provider returns; create wraps a Provider, and newInstance takes the Application directly.
 */
package com.evrovik.manasocial.toast;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomToastVM_Factory implements Factory<CustomToastVM> {
  public final Provider<Application> applicationProvider;

  public CustomToastVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomToastVM get() {
    // The Provider is queried on each call and nothing is cached here, so each result is a
    // separate view model.
    return newInstance(applicationProvider.get());
  }

  public static CustomToastVM_Factory create(Provider<Application> applicationProvider) {
    return new CustomToastVM_Factory(applicationProvider);
  }

  public static CustomToastVM newInstance(Application application) {
    return new CustomToastVM(application);
  }
}
