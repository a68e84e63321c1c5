/*
 * Supplies FamilyAndFriendsVM instances from a DataManager, SchedulersFacade and Application, each
 * pulled from its Provider when get() runs. Here the DataManager comes first, matching the view
 * model constructor, whereas PatientProfileVM_Factory puts SchedulersFacade first; the two orders
 * must not be mixed up when editing either file.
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

/**
 * Unscoped: each get() call constructs a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyAndFriendsVM_Factory implements Factory<FamilyAndFriendsVM> {
  public final Provider<DataManager> mDataManagerProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public FamilyAndFriendsVM_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FamilyAndFriendsVM get() {
    // Arguments are evaluated left to right, so the DataManager provider is queried before the
    // others.
    return new FamilyAndFriendsVM(
        mDataManagerProvider.get(),
        schedulersFacadeProvider.get(),
        applicationProvider.get());
  }

  public static FamilyAndFriendsVM_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new FamilyAndFriendsVM_Factory(
        mDataManagerProvider, schedulersFacadeProvider, applicationProvider);
  }

  /** Proxies {@link FamilyAndFriendsVM#FamilyAndFriendsVM} */
  public static FamilyAndFriendsVM newInstance(
      DataManager mDataManager,
      SchedulersFacade schedulersFacade,
      Application application) {
    // Direct construction path that takes resolved values and touches none of the stored
    // providers.
    return new FamilyAndFriendsVM(mDataManager, schedulersFacade, application);
  }
}
