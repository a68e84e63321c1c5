/*
 * Builds SelectPackageVM objects for Dagger from four providers fixed at construction. Each get()
 * pulls one value from every provider, in the order schedulers, application, OmronService,
 * UserPrefs, and passes them through newInstance to the SelectPackageVM constructor. The static
 * create returns an equivalent factory, and newInstance serves callers that already hold the four
 * dependencies.
 */
package com.galvoro.evrovik.ui.omron;

import android.app.Application;

import com.evrovik.api.service.OmronService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectPackageVM_Factory implements Factory<SelectPackageVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<OmronService> omronServiceProvider;

  /**
   * Supplies the UserPrefs instance; whether it is shared with other view models is decided by the
   * provider passed in, not by this factory.
   */
  public final Provider<UserPrefs> userPrefsProvider;

  public SelectPackageVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<OmronService> omronServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.omronServiceProvider = omronServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SelectPackageVM get() {
    // Nothing is cached, so each call constructs a new view model. Arguments are evaluated left to
    // right, so an exception from one provider surfaces here before any later provider is asked.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), omronServiceProvider.get(), userPrefsProvider.get());
  }

  public static SelectPackageVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<OmronService> omronServiceProvider,
      Provider<UserPrefs> userPrefsProvider) {
    return new SelectPackageVM_Factory(schedulersFacadeProvider, applicationProvider, omronServiceProvider, userPrefsProvider);
  }

  public static SelectPackageVM newInstance(SchedulersFacade schedulersFacade,
      Application application, OmronService omronService, UserPrefs userPrefs) {
    return new SelectPackageVM(schedulersFacade, application, omronService, userPrefs);
  }
}
