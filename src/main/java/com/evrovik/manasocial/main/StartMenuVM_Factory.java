/*
 * Builds StartMenuVM from only the Application, obtained from a single Provider each time get()
 * runs.
 */
package com.evrovik.manasocial.main;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartMenuVM_Factory implements Factory<StartMenuVM> {
  public final Provider<Application> applicationProvider;

  public StartMenuVM_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartMenuVM get() {
    // Every call resolves the provider again and returns a new StartMenuVM; this class keeps no
    // instance.
    return newInstance(applicationProvider.get());
  }

  public static StartMenuVM_Factory create(Provider<Application> applicationProvider) {
    return new StartMenuVM_Factory(applicationProvider);
  }

  /**
   * Lets a caller pass an Application directly, without a provider.
   */
  public static StartMenuVM newInstance(Application application) {
    return new StartMenuVM(application);
  }
}
