/*
 * Builds ConsultWholeVM objects from a SchedulersFacade and an Application, both injected, plus a
 * ViewModelArgs supplied per call. get(args) resolves both providers and passes them, with args,
 * through newInstance to the ConsultWholeVM constructor. ConsultWholeVM_Factory_Impl exposes this
 * through the ConsultWholeVM.Factory interface.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultWholeVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public ConsultWholeVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConsultWholeVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new ConsultWholeVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  public static ConsultWholeVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ViewModelArgs args) {
    // Builds a ConsultWholeVM directly from resolved values in constructor order, with args last.
    return new ConsultWholeVM(schedulersFacade, application, args);
  }

  public ConsultWholeVM get(ViewModelArgs args) {
    // Asks both providers again on each call, so sharing depends on their bindings.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), args);
  }
}
