/*
 * Produces JoinCompanySuccessVM objects that need the Application and a MaNaCareDataSource. The
 * factory keeps a Provider for each. Each get() call takes one value from each provider in
 * declaration order and forwards them through newInstance to the constructor, so every call
 * creates a new view model.
 */
package com.galvoro.evrovik.ui.manacare;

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
public final class JoinCompanySuccessVM_Factory implements Factory<JoinCompanySuccessVM> {
  public final Provider<Application> applicationProvider;

  // Supplies the data source passed as the second constructor argument.
  public final Provider<MaNaCareDataSource> mncDataSourceProvider;

  public JoinCompanySuccessVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.mncDataSourceProvider = mncDataSourceProvider;
  }

  @Override
  public JoinCompanySuccessVM get() {
    // If either provider throws, the exception propagates out of get() and no view model is
    // created.
    return newInstance(applicationProvider.get(), mncDataSourceProvider.get());
  }

  public static JoinCompanySuccessVM_Factory create(Provider<Application> applicationProvider,
      Provider<MaNaCareDataSource> mncDataSourceProvider) {
    return new JoinCompanySuccessVM_Factory(applicationProvider, mncDataSourceProvider);
  }

  public static JoinCompanySuccessVM newInstance(Application application,
      MaNaCareDataSource mncDataSource) {
    return new JoinCompanySuccessVM(application, mncDataSource);
  }
}
