/*
 * Builds AddCardVM instances for dependency injection. Dagger gets the factory through create,
 * passing in four providers. Each get call then pulls one value from every provider and hands them
 * to newInstance in constructor order. The factory keeps no state beyond the stored providers, so
 * every get yields a separate view model.
 */
package com.galvoro.evrovik.ui.manapay;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.developer.data.response.RemoteBundle;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the view model is unscoped and none of its four inputs
 * is bound under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCardVM_Factory implements Factory<AddCardVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<RemoteBundle> remoteBundleProvider;

  public AddCardVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> mDataManagerProvider,
      Provider<RemoteBundle> remoteBundleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.remoteBundleProvider = remoteBundleProvider;
  }

  @Override
  public AddCardVM get() {
    // Every call asks each provider afresh, so whether dependencies are shared between view models
    // depends on how they are bound, not on this factory.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), mDataManagerProvider.get(), remoteBundleProvider.get());
  }

  public static AddCardVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> mDataManagerProvider,
      Provider<RemoteBundle> remoteBundleProvider) {
    return new AddCardVM_Factory(schedulersFacadeProvider, applicationProvider, mDataManagerProvider, remoteBundleProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without going through
   * providers.
   */
  public static AddCardVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager mDataManager, RemoteBundle remoteBundle) {
    return new AddCardVM(schedulersFacade, application, mDataManager, remoteBundle);
  }
}
