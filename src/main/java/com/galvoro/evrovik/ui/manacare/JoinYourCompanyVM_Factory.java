/*
 * Assembles JoinYourCompanyVM objects from four dependencies: the Application, a ManaCareService,
 * UserPrefs and a MaNaCareDataSource. Each dependency comes from its own Provider field. get()
 * resolves all four in that fixed order and passes them by position to newInstance, which calls
 * the view model constructor. create is a static shortcut to this factory's constructor, and
 * newInstance skips the providers when the values are already available.
 */
package com.galvoro.evrovik.ui.manacare;

import android.app.Application;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.evrovik.data.local.UserPrefs;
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
public final class JoinYourCompanyVM_Factory implements Factory<JoinYourCompanyVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<MaNaCareDataSource> dataSourceProvider;

  public JoinYourCompanyVM_Factory(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<MaNaCareDataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public JoinYourCompanyVM get() {
    // Java evaluates the four get() calls left to right, so the Application provider is always
    // asked first. The call order must stay aligned with the newInstance parameters.
    return newInstance(applicationProvider.get(), manaCareServiceProvider.get(), userPrefsProvider.get(), dataSourceProvider.get());
  }

  public static JoinYourCompanyVM_Factory create(Provider<Application> applicationProvider,
      Provider<ManaCareService> manaCareServiceProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<MaNaCareDataSource> dataSourceProvider) {
    return new JoinYourCompanyVM_Factory(applicationProvider, manaCareServiceProvider, userPrefsProvider, dataSourceProvider);
  }

  public static JoinYourCompanyVM newInstance(Application application,
      ManaCareService manaCareService, UserPrefs userPrefs, MaNaCareDataSource dataSource) {
    return new JoinYourCompanyVM(application, manaCareService, userPrefs, dataSource);
  }
}
