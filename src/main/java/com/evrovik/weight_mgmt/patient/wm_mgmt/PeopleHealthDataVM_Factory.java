/*
 * Creates PeopleHealthDataVM objects from providers of a SchedulersFacade, the Application and a
 * WMDataProvider. The factory keeps the three providers in final fields. On each get, it resolves
 * them in that order and passes the values to newInstance, which runs the view model constructor.
 * Nothing is cached here, so every get re-queries all providers and returns a distinct view model.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt;

import android.app.Application;

import com.evrovik.weight_mgmt.provider.WMDataProvider;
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
public final class PeopleHealthDataVM_Factory implements Factory<PeopleHealthDataVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<WMDataProvider> wmDataProvider;

  public PeopleHealthDataVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<WMDataProvider> wmDataProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.wmDataProvider = wmDataProvider;
  }

  @Override
  public PeopleHealthDataVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), wmDataProvider.get());
  }

  public static PeopleHealthDataVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<WMDataProvider> wmDataProvider) {
    return new PeopleHealthDataVM_Factory(schedulersFacadeProvider, applicationProvider, wmDataProvider);
  }

  // The argument order follows the view model constructor with the schedulers first, unlike the
  // factories that start with the Application.
  public static PeopleHealthDataVM newInstance(SchedulersFacade schedulersFacade,
      Application application, WMDataProvider wmData) {
    return new PeopleHealthDataVM(schedulersFacade, application, wmData);
  }
}
