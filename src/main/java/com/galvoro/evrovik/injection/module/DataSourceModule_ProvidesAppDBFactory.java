/*
 * Supplies an AppDB to injection: each get() call resolves a Context from its provider and passes
 * it to the DataSourceModule's providesAppDB method, rejecting a null result.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.evrovik.data.local.room.AppDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here, and get() keeps no instance, so every
 * call goes through the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataSourceModule_ProvidesAppDBFactory implements Factory<AppDB> {
  public final DataSourceModule module;

  public final Provider<Context> contextProvider;

  public DataSourceModule_ProvidesAppDBFactory(DataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDB get() {
    return providesAppDB(module, contextProvider.get());
  }

  public static DataSourceModule_ProvidesAppDBFactory create(DataSourceModule module,
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidesAppDBFactory(module, contextProvider);
  }

  /**
   * This static path can be used without a factory instance and throws NullPointerException when
   * the module method returns null.
   */
  public static AppDB providesAppDB(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppDB(context));
  }
}
