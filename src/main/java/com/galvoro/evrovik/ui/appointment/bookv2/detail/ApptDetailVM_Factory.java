/*
 * Creates ApptDetailVM view models for Dagger from three providers: schedulers, the Application
 * and the appointment service. The providers are stored once. Each get() resolves all three and
 * passes them to newInstance, which calls the constructor, so every call returns a new view model.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.detail;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.ApptService;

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
public final class ApptDetailVM_Factory implements Factory<ApptDetailVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ApptService> apptServiceProvider;

  public ApptDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.apptServiceProvider = apptServiceProvider;
  }

  @Override
  public ApptDetailVM get() {
    // Values are fetched on each call rather than at construction, so the providers are only
    // resolved when a view model is actually requested.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), apptServiceProvider.get());
  }

  public static ApptDetailVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider) {
    return new ApptDetailVM_Factory(schedulersFacadeProvider, applicationProvider, apptServiceProvider);
  }

  // Builds the view model from values the caller already holds, skipping the providers.
  public static ApptDetailVM newInstance(SchedulersFacade schedulersFacade, Application application,
      ApptService apptService) {
    return new ApptDetailVM(schedulersFacade, application, apptService);
  }
}
