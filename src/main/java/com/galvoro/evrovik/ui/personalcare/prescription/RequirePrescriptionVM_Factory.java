/*
 * Supplies RequirePrescriptionVM to Dagger from a schedulers-facade provider and an Application
 * provider. The providers are stored at construction and read only inside get(), which passes
 * their current values to newInstance and so to the view-model constructor. create() is a static
 * route to the same constructor.
 */
package com.galvoro.evrovik.ui.personalcare.prescription;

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
public final class RequirePrescriptionVM_Factory implements Factory<RequirePrescriptionVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public RequirePrescriptionVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequirePrescriptionVM get() {
    // Each call reads both providers once and returns a new view model, and no instance is cached
    // here.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static RequirePrescriptionVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new RequirePrescriptionVM_Factory(schedulersFacadeProvider, applicationProvider);
  }

  // Arguments follow the view-model constructor's order: schedulers facade first, then the
  // Application.
  public static RequirePrescriptionVM newInstance(SchedulersFacade schedulersFacade,
      Application application) {
    return new RequirePrescriptionVM(schedulersFacade, application);
  }
}
