/*
 * Supplies a NotiTagDAO drawn from an AppDB by DataSourceModule.provideNotiTagDAO. get() resolves
 * the database, calls the module method and null-checks the result.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.alert.fcm.notification.NotiTagDAO;
import com.galvoro.evrovik.data.local.room.AppDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideNotiTagDAOFactory implements Factory<NotiTagDAO> {
  public final DataSourceModule module;

  public final Provider<AppDB> appDBProvider;

  /**
   * The constructor only stores references; the AppDB provider is not called until get().
   */
  public DataSourceModule_ProvideNotiTagDAOFactory(DataSourceModule module,
      Provider<AppDB> appDBProvider) {
    this.module = module;
    this.appDBProvider = appDBProvider;
  }

  @Override
  public NotiTagDAO get() {
    return provideNotiTagDAO(module, appDBProvider.get());
  }

  public static DataSourceModule_ProvideNotiTagDAOFactory create(DataSourceModule module,
      Provider<AppDB> appDBProvider) {
    return new DataSourceModule_ProvideNotiTagDAOFactory(module, appDBProvider);
  }

  public static NotiTagDAO provideNotiTagDAO(DataSourceModule instance, AppDB appDB) {
    // A null DAO from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNotiTagDAO(appDB));
  }
}
