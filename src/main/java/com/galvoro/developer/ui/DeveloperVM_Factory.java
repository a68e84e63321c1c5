/*
 * Builds DeveloperVM instances for Dagger from three providers: schedulers, the Application and a
 * DockerService. get reads every provider once per call and passes the values, in that order, to
 * newInstance, which calls the constructor directly.
 */
package com.galvoro.developer.ui;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.developer.service.DockerService;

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
public final class DeveloperVM_Factory implements Factory<DeveloperVM> {
  // Providers are held rather than values, so each get() receives dependencies according to each
  // provider's own scope.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DockerService> dockerServiceProvider;

  public DeveloperVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DockerService> dockerServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dockerServiceProvider = dockerServiceProvider;
  }

  @Override
  public DeveloperVM get() {
    // No caching happens here, so every call to get returns a new DeveloperVM.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dockerServiceProvider.get());
  }

  public static DeveloperVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DockerService> dockerServiceProvider) {
    return new DeveloperVM_Factory(schedulersFacadeProvider, applicationProvider, dockerServiceProvider);
  }

  // Can be called without providers, to build a DeveloperVM from dependencies already obtained.
  public static DeveloperVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DockerService dockerService) {
    return new DeveloperVM(schedulersFacade, application, dockerService);
  }
}
