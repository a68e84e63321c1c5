/*
 * Creates FragmentAddCompanyVM objects on demand from three stored providers: a SchedulersFacade,
 * the Application and a DataManager. Either create or the constructor wires the providers in. get
 * then pulls one value from each provider and forwards them, in that order, to newInstance, which
 * invokes the view model constructor. The factory holds no state beyond the three provider
 * references.
 */
package com.galvoro.evrovik.ui.profile;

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
public final class FragmentAddCompanyVM_Factory implements Factory<FragmentAddCompanyVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Holds the same DataManager type as the other profile factories; the m prefix follows the view
  // model's mDataManager parameter. It is passed third, after the schedulers and application
  // values.
  public final Provider<DataManager> mDataManagerProvider;

  public FragmentAddCompanyVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> mDataManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FragmentAddCompanyVM get() {
    // Providers are queried on every call, so two get calls yield two distinct view models,
    // whatever the providers return.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), mDataManagerProvider.get());
  }

  public static FragmentAddCompanyVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Application> applicationProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new FragmentAddCompanyVM_Factory(schedulersFacadeProvider, applicationProvider, mDataManagerProvider);
  }

  // The argument order here must match the FragmentAddCompanyVM constructor, because get and
  // create both rely on this method rather than calling new themselves.
  public static FragmentAddCompanyVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager mDataManager) {
    return new FragmentAddCompanyVM(schedulersFacade, application, mDataManager);
  }
}
