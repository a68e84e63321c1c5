/*
 * Builds ViewCardVM instances for dependency injection. Dagger gets the factory through create
 * with providers for the data manager, the tele-consult service, schedulers and the application.
 * Each get reads every provider once and passes the values in constructor order to newInstance.
 * Only the providers are stored, so every get call yields a new view model.
 */
package com.galvoro.evrovik.ui.manapay;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the view model as unscoped, with its four inputs taken
 * from unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewCardVM_Factory implements Factory<ViewCardVM> {
  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<NewTeleConsultService> newTeleConsultServiceProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public ViewCardVM_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewCardVM get() {
    // Argument order follows ViewCardVM's constructor, with the data manager and tele-consult
    // service first, unlike AddCardVM_Factory, where schedulers and application lead.
    return newInstance(mDataManagerProvider.get(), newTeleConsultServiceProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static ViewCardVM_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new ViewCardVM_Factory(mDataManagerProvider, newTeleConsultServiceProvider, schedulersFacadeProvider, applicationProvider);
  }

  /**
   * Lets callers build the view model from values already in hand.
   */
  public static ViewCardVM newInstance(DataManager mDataManager,
      NewTeleConsultService newTeleConsultService, SchedulersFacade schedulersFacade,
      Application application) {
    return new ViewCardVM(mDataManager, newTeleConsultService, schedulersFacade, application);
  }
}
