/*
 * Supplies ConsultSearchVM objects that need only a SchedulersFacade and the Application. get
 * resolves both providers and passes their values to newInstance. create and the public
 * constructor are equivalent ways to build the factory.
 */
package com.galvoro.evrovik.ui.home.consultsearch;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultSearchVM_Factory implements Factory<ConsultSearchVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public ConsultSearchVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsultSearchVM get() {
    // Argument order matters: newInstance expects the schedulers first and the application second,
    // matching the ConsultSearchVM constructor.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static ConsultSearchVM_Factory create(
      javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new ConsultSearchVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  /**
   * Can be called directly when both dependencies are already in hand, skipping the providers.
   */
  public static ConsultSearchVM newInstance(SchedulersFacade schedulersFacade,
      Application application) {
    return new ConsultSearchVM(schedulersFacade, application);
  }
}
