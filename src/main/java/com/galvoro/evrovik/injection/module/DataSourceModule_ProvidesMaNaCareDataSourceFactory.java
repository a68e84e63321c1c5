/*
 * Supplies a MaNaCareDataSource for injection by pulling a ManaCareService from its provider and
 * passing it to the DataSourceModule's providesMaNaCareDataSource method.
 */
package com.galvoro.evrovik.injection.module;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.evrovik.data.source.MaNaCareDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvidesMaNaCareDataSourceFactory implements Factory<MaNaCareDataSource> {
  public final DataSourceModule module;

  /**
   * This provider is queried on every get() call, and the factory keeps no resolved service of its
   * own.
   */
  public final Provider<ManaCareService> manaCareServiceProvider;

  public DataSourceModule_ProvidesMaNaCareDataSourceFactory(DataSourceModule module,
      Provider<ManaCareService> manaCareServiceProvider) {
    this.module = module;
    this.manaCareServiceProvider = manaCareServiceProvider;
  }

  /**
   * Each call delegates to the static method, which invokes the module again; the Singleton marker
   * on the class does not make this method cache anything.
   */
  @Override
  public MaNaCareDataSource get() {
    return providesMaNaCareDataSource(module, manaCareServiceProvider.get());
  }

  public static DataSourceModule_ProvidesMaNaCareDataSourceFactory create(DataSourceModule module,
      Provider<ManaCareService> manaCareServiceProvider) {
    return new DataSourceModule_ProvidesMaNaCareDataSourceFactory(module, manaCareServiceProvider);
  }

  /**
   * Returns whatever the module yields, null included, because no precondition check is applied.
   */
  public static MaNaCareDataSource providesMaNaCareDataSource(DataSourceModule instance,
      ManaCareService manaCareService) {
    return instance.providesMaNaCareDataSource(manaCareService);
  }
}
