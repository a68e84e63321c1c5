/*
 * Creates MNCCheckInClinicVM objects from the Application and a MaNaCareDataSource. The two
 * providers are captured by the constructor or by create. Each get() call resolves them and calls
 * newInstance, which constructs a new view model; this factory does not cache any instance.
 */
package com.galvoro.evrovik.ui.manacare.checkin;

import android.app.Application;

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
public final class MNCCheckInClinicVM_Factory implements Factory<MNCCheckInClinicVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaCareDataSource> mncDataSourceProvider;

  public MNCCheckInClinicVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.mncDataSourceProvider = mncDataSourceProvider;
  }

  @Override
  public MNCCheckInClinicVM get() {
    // Both providers are resolved at call time, so the view model receives whatever each provider
    // returns at that moment.
    return newInstance(applicationProvider.get(), mncDataSourceProvider.get());
  }

  public static MNCCheckInClinicVM_Factory create(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    return new MNCCheckInClinicVM_Factory(applicationProvider, mncDataSourceProvider);
  }

  public static MNCCheckInClinicVM newInstance(Application application,
      MaNaCareDataSource mncDataSource) {
    return new MNCCheckInClinicVM(application, mncDataSource);
  }
}
