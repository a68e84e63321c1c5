/*
 * Provides ManaCareVM objects built from a SchedulersFacade, the Application and a
 * MaNaCareDataSource. The three providers are stored as given. Every get() call resolves them and
 * passes the values through newInstance into the constructor. Here the scheduler facade, not the
 * Application, takes the first position.
 */
package com.galvoro.evrovik.ui.manacare;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.source.MaNaCareDataSource;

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
    "rawtypes"
})
public final class ManaCareVM_Factory implements Factory<ManaCareVM> {
  // Passed as the first constructor argument; its value is fetched again from the provider on each
  // get() call.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<MaNaCareDataSource> mncDataSourceProvider;

  public ManaCareVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.mncDataSourceProvider = mncDataSourceProvider;
  }

  @Override
  public ManaCareVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), mncDataSourceProvider.get());
  }

  public static ManaCareVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    return new ManaCareVM_Factory(schedulersFacadeProvider, applicationProvider, mncDataSourceProvider);
  }

  // The parameter order here must match the constructor: SchedulersFacade, then Application, then
  // the data source.
  public static ManaCareVM newInstance(SchedulersFacade schedulersFacade, Application application,
      MaNaCareDataSource mncDataSource) {
    return new ManaCareVM(schedulersFacade, application, mncDataSource);
  }
}
