/*
 * Supplies PatientDetailProfileVM instances from Providers of DataManager, SchedulersFacade and
 * Application, in the same dependency order as FamilyAndFriendsVM_Factory. get() resolves all
 * three providers on each call and builds a new view model; newInstance() does the same
 * construction from values already in hand, and create() is a static form of the constructor.
 */
package com.galvoro.evrovik.ui.familyfriend;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientDetailProfileVM_Factory implements Factory<PatientDetailProfileVM> {
  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Providers are kept as given, without null checks; a null provider shows up only when get()
   * first dereferences it.
   */
  public PatientDetailProfileVM_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PatientDetailProfileVM get() {
    // Nothing is cached, so two calls return two distinct view models even when the providers
    // return shared dependencies.
    return new PatientDetailProfileVM(
        mDataManagerProvider.get(),
        schedulersFacadeProvider.get(),
        applicationProvider.get());
  }

  public static PatientDetailProfileVM_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new PatientDetailProfileVM_Factory(
        mDataManagerProvider, schedulersFacadeProvider, applicationProvider);
  }

  /** Proxies {@link PatientDetailProfileVM#PatientDetailProfileVM} */
  public static PatientDetailProfileVM newInstance(
      DataManager mDataManager,
      SchedulersFacade schedulersFacade,
      Application application) {
    return new PatientDetailProfileVM(mDataManager, schedulersFacade, application);
  }
}
