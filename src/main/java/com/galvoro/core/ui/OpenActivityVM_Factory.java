/*
 * Builds OpenActivityVM instances from three injected dependencies plus ViewModelArgs supplied at
 * each call. The providers are stored at construction. Each get(args) call asks every provider for
 * a value at that moment and passes those values and args to newInstance, which is the only place
 * the constructor is called. create is a static equivalent of the constructor, and newInstance can
 * be called directly when the dependencies are already at hand.
 */
package com.galvoro.core.ui;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.core.util.firebase.ForceUpdateTool;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenActivityVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ForceUpdateTool> forceUpdateToolProvider;

  public OpenActivityVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.forceUpdateToolProvider = forceUpdateToolProvider;
  }

  /**
   * How each provider is bound decides whether two calls receive the same dependency objects; args
   * are passed through untouched.
   */
  public OpenActivityVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), forceUpdateToolProvider.get(), args);
  }

  public static OpenActivityVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ForceUpdateTool> forceUpdateToolProvider) {
    return new OpenActivityVM_Factory(schedulersFacadeProvider, applicationProvider, forceUpdateToolProvider);
  }

  public static OpenActivityVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ForceUpdateTool forceUpdateTool, ViewModelArgs args) {
    return new OpenActivityVM(schedulersFacade, application, forceUpdateTool, args);
  }
}
