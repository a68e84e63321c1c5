/*
 * Supplies DialogAddVM instances to Dagger. Three providers are stored at construction, and each
 * get() pulls one value from each and passes them, in constructor order, to newInstance.
 */
package com.galvoro.evrovik.ui.quickpayment;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogAddVM_Factory implements Factory<DialogAddVM> {
  // Final and set once; the factory keeps no other state, so one instance can serve repeated get()
  // calls.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public DialogAddVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DialogAddVM get() {
    // Never caches the view model; whether the three dependencies are shared between calls depends
    // on each provider.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get());
  }

  // Static counterpart of the constructor, returning a fresh factory around the same three
  // providers.
  public static DialogAddVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider) {
    return new DialogAddVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider);
  }

  public static DialogAddVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager dataManager) {
    return new DialogAddVM(schedulersFacade, application, dataManager);
  }
}
