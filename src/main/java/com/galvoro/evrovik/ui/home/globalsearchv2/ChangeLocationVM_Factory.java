/*
 * Produces ChangeLocationVM objects wired with a SchedulersFacade, the Application and a
 * GeoService. create stores the three providers. get asks each provider for a value in turn and
 * delegates to newInstance, which calls the view model constructor.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.GeoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLocationVM_Factory implements Factory<ChangeLocationVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  /**
   * GeoService is the only dependency beyond schedulers and the application.
   * CorrectMarketVM_Factory and GlobalSearchV2RootVM_Factory also take it.
   */
  public final Provider<GeoService> geoServiceProvider;

  public ChangeLocationVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<GeoService> geoServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.geoServiceProvider = geoServiceProvider;
  }

  @Override
  public ChangeLocationVM get() {
    // A new ChangeLocationVM is made on every call. Whether the GeoService is shared across them
    // is decided by its provider binding.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), geoServiceProvider.get());
  }

  public static ChangeLocationVM_Factory create(
      javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<GeoService> geoServiceProvider) {
    return new ChangeLocationVM_Factory(schedulersFacadeProvider, applicationProvider, geoServiceProvider);
  }

  public static ChangeLocationVM newInstance(SchedulersFacade schedulersFacade,
      Application application, GeoService geoService) {
    return new ChangeLocationVM(schedulersFacade, application, geoService);
  }
}
