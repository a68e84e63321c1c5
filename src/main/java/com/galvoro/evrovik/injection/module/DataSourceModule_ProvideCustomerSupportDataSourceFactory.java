/*
 * Builds a ChatSupportDataSource from UserPrefs and a TeleConsultService through
 * DataSourceModule.provideCustomerSupportDataSource. The constructor and create() store the module
 * and both providers without calling them. get() resolves UserPrefs first, then the service, and
 * hands both to the static helper, which calls the module method. No instance is kept, so each
 * get() builds through the module again.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.ui.personalcare.support.ChatSupportDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideCustomerSupportDataSourceFactory implements Factory<ChatSupportDataSource> {
  public final DataSourceModule module;

  public final Provider<UserPrefs> userPrefsProvider;

  /**
   * The service is resolved on each get(), after UserPrefs.
   */
  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public DataSourceModule_ProvideCustomerSupportDataSourceFactory(DataSourceModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  @Override
  public ChatSupportDataSource get() {
    // If either provider throws, no data source is built. The result is returned without a null
    // check.
    return provideCustomerSupportDataSource(module, userPrefsProvider.get(), teleConsultServiceProvider.get());
  }

  public static DataSourceModule_ProvideCustomerSupportDataSourceFactory create(
      DataSourceModule module, Provider<UserPrefs> userPrefsProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new DataSourceModule_ProvideCustomerSupportDataSourceFactory(module, userPrefsProvider, teleConsultServiceProvider);
  }

  /**
   * Because this method is static, a caller that already holds both dependencies can use it
   * without a factory instance.
   */
  public static ChatSupportDataSource provideCustomerSupportDataSource(DataSourceModule instance,
      UserPrefs userPrefs, TeleConsultService teleConsultService) {
    return instance.provideCustomerSupportDataSource(userPrefs, teleConsultService);
  }
}
