/*
 * Provides a UserDataSource built from UserPrefs by ApplicationModule.providesUserInfoDataSource.
 * get() asks the UserPrefs provider first and passes the result in. The returned UserDataSource is
 * not checked for null.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.data.local.UserDataSource;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesUserInfoDataSourceFactory implements Factory<UserDataSource> {
  public final ApplicationModule module;

  /**
   * A provider is stored rather than an instance, so UserPrefs is resolved on each get(). Whether
   * that gives back one shared object depends on the provider.
   */
  public final Provider<UserPrefs> userPrefsProvider;

  public ApplicationModule_ProvidesUserInfoDataSourceFactory(ApplicationModule module,
      Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public UserDataSource get() {
    return providesUserInfoDataSource(module, userPrefsProvider.get());
  }

  /**
   * Neither create() nor the constructor touches the provider, so building this factory never
   * triggers UserPrefs creation.
   */
  public static ApplicationModule_ProvidesUserInfoDataSourceFactory create(ApplicationModule module,
      Provider<UserPrefs> userPrefsProvider) {
    return new ApplicationModule_ProvidesUserInfoDataSourceFactory(module, userPrefsProvider);
  }

  public static UserDataSource providesUserInfoDataSource(ApplicationModule instance,
      UserPrefs userPrefs) {
    return instance.providesUserInfoDataSource(userPrefs);
  }
}
