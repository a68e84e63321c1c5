/*
 * Builds FitbitActivityVM objects for Dagger from an Application. get() reads the Application from
 * the held provider and passes it to newInstance, which calls the constructor. create() only wraps
 * a provider, and newInstance can be called directly when an Application is already at hand.
 */
package com.evrovik.fitbit;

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
public final class FitbitActivityVM_Factory implements Factory<FitbitActivityVM> {
  public final Provider<Application> applicationProvider;

  public FitbitActivityVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FitbitActivityVM get() {
    // A new view model is constructed on every call.
    return newInstance(applicationProvider.get());
  }

  public static FitbitActivityVM_Factory create(Provider<Application> applicationProvider) {
    return new FitbitActivityVM_Factory(applicationProvider);
  }

  public static FitbitActivityVM newInstance(Application application) {
    return new FitbitActivityVM(application);
  }
}
