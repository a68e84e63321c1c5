/*
 * Builds MNCClinicsVM instances for Dagger from an Application and an IamService. Each get() call
 * asks both providers for a value and passes them through newInstance to the view model
 * constructor, so every call returns a new view model. Whether the Application and IamService
 * themselves are shared is decided by the providers given to create or the constructor, not here.
 */
package com.galvoro.evrovik.ui.manacare.locategp.v2;

import android.app.Application;

import com.evrovik.api.service.IamService;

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
public final class MNCClinicsVM_Factory implements Factory<MNCClinicsVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public MNCClinicsVM_Factory(Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  @Override
  public MNCClinicsVM get() {
    return newInstance(applicationProvider.get(), iamServiceProvider.get());
  }

  public static MNCClinicsVM_Factory create(Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider) {
    return new MNCClinicsVM_Factory(applicationProvider, iamServiceProvider);
  }

  public static MNCClinicsVM newInstance(Application application, IamService iamService) {
    return new MNCClinicsVM(application, iamService);
  }
}
