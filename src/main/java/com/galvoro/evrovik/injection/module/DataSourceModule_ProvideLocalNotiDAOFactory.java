/*
 * Obtains a LocalNotiDAO from an AppDB through DataSourceModule.provideLocalNotiDAO and rejects a
 * null result. get() resolves the AppDB each time and passes it on together with the stored
 * module.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.alert.fcm.notification.LocalNotiDAO;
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
public final class DataSourceModule_ProvideLocalNotiDAOFactory implements Factory<LocalNotiDAO> {
  public final DataSourceModule module;

  /**
   * The AppDB is looked up on every get(), so the DAO always comes from whatever database instance
   * the provider returns at that moment.
   */
  public final Provider<AppDB> appDBProvider;

  public DataSourceModule_ProvideLocalNotiDAOFactory(DataSourceModule module,
      Provider<AppDB> appDBProvider) {
    this.module = module;
    this.appDBProvider = appDBProvider;
  }

  @Override
  public LocalNotiDAO get() {
    return provideLocalNotiDAO(module, appDBProvider.get());
  }

  public static DataSourceModule_ProvideLocalNotiDAOFactory create(DataSourceModule module,
      Provider<AppDB> appDBProvider) {
    return new DataSourceModule_ProvideLocalNotiDAOFactory(module, appDBProvider);
  }

  public static LocalNotiDAO provideLocalNotiDAO(DataSourceModule instance, AppDB appDB) {
    // Throws NullPointerException if the module returns null, so this DAO is never handed out as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotiDAO(appDB));
  }
}
