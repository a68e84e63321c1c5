/*
 * Builds a ConsultDataSourceV2 for injection by fetching a UserPrefs and a TeleConsultService from
 * their providers and handing both to the DataSourceModule's providesConsultDataSourceV2 method.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chat.v2.ui.consult.ConsultDataSourceV2;
import com.galvoro.evrovik.data.local.UserPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata, and get() does not cache, so each call asks
 * both providers again and invokes the module method anew.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvidesConsultDataSourceV2Factory implements Factory<ConsultDataSourceV2> {
  public final DataSourceModule module;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public DataSourceModule_ProvidesConsultDataSourceV2Factory(DataSourceModule module,
      Provider<UserPrefs> userPrefsProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    this.module = module;
    this.userPrefsProvider = userPrefsProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so userPrefsProvider.get() runs before
   * teleConsultServiceProvider.get(), and any side effects of those lookups follow that order.
   */
  @Override
  public ConsultDataSourceV2 get() {
    return providesConsultDataSourceV2(module, userPrefsProvider.get(), teleConsultServiceProvider.get());
  }

  public static DataSourceModule_ProvidesConsultDataSourceV2Factory create(DataSourceModule module,
      Provider<UserPrefs> userPrefsProvider, Provider<TeleConsultService> teleConsultServiceProvider) {
    return new DataSourceModule_ProvidesConsultDataSourceV2Factory(module, userPrefsProvider, teleConsultServiceProvider);
  }

  /**
   * Returns the module's result unchanged, with no null check, unlike the AppDB path.
   */
  public static ConsultDataSourceV2 providesConsultDataSourceV2(DataSourceModule instance,
      UserPrefs userPrefs, TeleConsultService teleConsultService) {
    return instance.providesConsultDataSourceV2(userPrefs, teleConsultService);
  }
}
