/*
 * Creates TrustedDoctorsActivityVM objects from a SchedulersFacade, the Application and an
 * IamService. create wraps three providers in a factory. get draws one value from each provider,
 * left to right, and forwards them to newInstance, which calls the view model constructor with the
 * same argument order.
 */
package com.galvoro.evrovik.ui.home;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustedDoctorsActivityVM_Factory implements Factory<TrustedDoctorsActivityVM> {
  /**
   * Providers are held rather than resolved at once, so the services are looked up only when a
   * view model is requested.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public TrustedDoctorsActivityVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  @Override
  public TrustedDoctorsActivityVM get() {
    // Each call builds a new TrustedDoctorsActivityVM. Whether the underlying services are reused
    // depends on how their providers are bound.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get());
  }

  public static TrustedDoctorsActivityVM_Factory create(
      javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<IamService> iamServiceProvider) {
    return new TrustedDoctorsActivityVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider);
  }

  public static TrustedDoctorsActivityVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService) {
    return new TrustedDoctorsActivityVM(schedulersFacade, application, iamService);
  }
}
