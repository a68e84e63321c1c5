/*
 * Builds SettingsVM objects from six injected providers: schedulers, the Application, an
 * IamService, a DataManager, a HealthSummaryService and UserPrefs. The constructor and create just
 * store them. Each get() reads one value from every provider and sends the six through newInstance
 * to the SettingsVM constructor in a fixed order, so each call gives a new SettingsVM. newInstance
 * can also be called with ready values, skipping the providers.
 */
package com.galvoro.evrovik.ui.home.settings;

import android.app.Application;

import com.evrovik.api.service.HealthSummaryService;
import com.evrovik.api.service.IamService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SettingsVM_Factory implements Factory<SettingsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  // The short field name stands for nothing more than its type: it yields the HealthSummaryService
  // given to SettingsVM as hsService.
  public final Provider<HealthSummaryService> hsServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public SettingsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.hsServiceProvider = hsServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public SettingsVM get() {
    // The six providers are called in the order written, from schedulers to user prefs. If one
    // throws, the later ones are not called and no SettingsVM is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), dataManagerProvider.get(), hsServiceProvider.get(), userPrefsProvider.get());
  }

  public static SettingsVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<HealthSummaryService> hsServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    // Takes the same six providers in the same order as the constructor and returns a new factory
    // each time it is called.
    return new SettingsVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, dataManagerProvider, hsServiceProvider, userPrefsProvider);
  }

  // The parameters line up one to one with the SettingsVM constructor. The six types all differ,
  // so swapping two arguments is a compile error rather than a wiring mistake.
  public static SettingsVM newInstance(SchedulersFacade schedulersFacade, Application application,
      IamService iamService, DataManager dataManager, HealthSummaryService hsService,
      UserPrefs userPrefs) {
    return new SettingsVM(schedulersFacade, application, iamService, dataManager, hsService, userPrefs);
  }
}
