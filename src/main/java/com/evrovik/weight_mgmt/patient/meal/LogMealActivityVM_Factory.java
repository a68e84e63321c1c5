/*
 * Produces LogMealActivityVM objects from a SchedulersFacade provider and an Application provider.
 * The factories that take the Application first differ from this one, whose parameters put the
 * schedulers first to match the view model constructor. On each call, get resolves them in that
 * order before calling newInstance.
 */
package com.evrovik.weight_mgmt.patient.meal;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogMealActivityVM_Factory implements Factory<LogMealActivityVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public LogMealActivityVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogMealActivityVM get() {
    // Each call builds a separate view model, and a failure in the schedulers provider stops the
    // Application provider from being queried.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static LogMealActivityVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new LogMealActivityVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  public static LogMealActivityVM newInstance(SchedulersFacade schedulersFacade,
      Application application) {
    return new LogMealActivityVM(schedulersFacade, application);
  }
}
