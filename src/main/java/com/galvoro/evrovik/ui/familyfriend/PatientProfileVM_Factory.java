/*
 * Supplies PatientProfileVM instances from Providers of SchedulersFacade, Application and
 * DataManager, resolved on each get() call. Unlike FamilyAndFriendsVM_Factory and
 * PatientDetailProfileVM_Factory, which put DataManager first, the constructor, create(), get()
 * and newInstance() here all keep schedulers, application, data manager in that sequence.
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
 * No scope is recorded; a new view model is made on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatientProfileVM_Factory implements Factory<PatientProfileVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public PatientProfileVM_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PatientProfileVM get() {
    // Each provider is queried at this point, left to right, so dependency resolution happens once
    // per view model.
    return new PatientProfileVM(
        schedulersFacadeProvider.get(),
        applicationProvider.get(),
        dataManagerProvider.get());
  }

  public static PatientProfileVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider) {
    return new PatientProfileVM_Factory(
        schedulersFacadeProvider, applicationProvider, dataManagerProvider);
  }

  /** Proxies {@link PatientProfileVM#PatientProfileVM} */
  public static PatientProfileVM newInstance(
      SchedulersFacade schedulersFacade,
      Application application,
      DataManager dataManager) {
    // Uses the same order as get() but takes already-resolved values.
    return new PatientProfileVM(schedulersFacade, application, dataManager);
  }
}
