/*
 * Builds SplashVM instances from four dependencies: a SchedulersFacade, the Application, a
 * DataManager and an EvroVikPreference. A component calls create with one Provider per dependency.
 * Each later get call asks every provider for a value in that fixed order and passes the results
 * to newInstance, which runs the SplashVM constructor. Because newInstance is static, a caller
 * that already holds the four objects can build a view model without any providers.
 */
package com.galvoro.evrovik.ui.home;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashVM_Factory implements Factory<SplashVM> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so one factory
   * keeps building view models from the same sources.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public SplashVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<EvroVikPreference> prefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SplashVM get() {
    // Providers are queried here, not in the constructor, so each SplashVM gets what the providers
    // return at that moment. If any provider throws, the SplashVM constructor never runs.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), prefProvider.get());
  }

  public static SplashVM_Factory create(
      javax.inject.Provider<SchedulersFacade> schedulersFacadeProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<EvroVikPreference> prefProvider) {
    return new SplashVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, prefProvider);
  }

  public static SplashVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager dataManager, EvroVikPreference pref) {
    return new SplashVM(schedulersFacade, application, dataManager, pref);
  }
}
