/*
 * Builds ConsultMessageVM objects from three injected dependencies and a ViewModelArgs given per
 * call. The providers are stored at construction. get(args) resolves all three and passes them,
 * with args, through newInstance to the ConsultMessageVM constructor.
 * ConsultMessageVM_Factory_Impl exposes this through the ConsultMessageVM.Factory interface.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.usecase.ConsultUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultMessageVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ConsultUseCase> consultUseCaseProvider;

  public ConsultMessageVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ConsultUseCase> consultUseCaseProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.consultUseCaseProvider = consultUseCaseProvider;
  }

  public static ConsultMessageVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ConsultUseCase> consultUseCaseProvider) {
    return new ConsultMessageVM_Factory(schedulersFacadeProvider, applicationProvider, consultUseCaseProvider);
  }

  /**
   * Builds a ConsultMessageVM from resolved values, keeping constructor order with args last.
   */
  public static ConsultMessageVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ConsultUseCase consultUseCase, ViewModelArgs args) {
    return new ConsultMessageVM(schedulersFacade, application, consultUseCase, args);
  }

  public ConsultMessageVM get(ViewModelArgs args) {
    // Resolves the three providers afresh on every call; args is passed through as given.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), consultUseCaseProvider.get(), args);
  }
}
