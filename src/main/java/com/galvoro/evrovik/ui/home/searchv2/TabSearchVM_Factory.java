/*
 * Builds TabSearchVM objects from providers of a SchedulersFacade, the Application, an IamService
 * and an AiAgentService. The constructor and the static create only keep the four providers. Each
 * get() then reads one value from each and passes them through newInstance to the TabSearchVM
 * constructor, so every call makes a new TabSearchVM.
 */
package com.galvoro.evrovik.ui.home.searchv2;

import android.app.Application;

import com.evrovik.api.service.AiAgentService;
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
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class TabSearchVM_Factory implements Factory<TabSearchVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  // This is the one dependency that TabSearchVM takes and FindBookRootVM does not. FindBookRootVM
  // takes UserPrefs in this place instead.
  public final Provider<AiAgentService> aiAgentServiceProvider;

  public TabSearchVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<AiAgentService> aiAgentServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.aiAgentServiceProvider = aiAgentServiceProvider;
  }

  @Override
  public TabSearchVM get() {
    // The providers are read left to right at each call, not when the factory is built. If one
    // throws, the rest are skipped.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), aiAgentServiceProvider.get());
  }

  public static TabSearchVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<AiAgentService> aiAgentServiceProvider) {
    return new TabSearchVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, aiAgentServiceProvider);
  }

  public static TabSearchVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService, AiAgentService aiAgentService) {
    // The argument order mirrors the TabSearchVM constructor, and newInstance does no checks of
    // its own, so a null passed here reaches the constructor as is.
    return new TabSearchVM(schedulersFacade, application, iamService, aiAgentService);
  }
}
