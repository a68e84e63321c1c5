/*
 * Supplies AnuraUserInfoDS to the object graph: get() pulls a DataManager from its provider and
 * passes it, with the held module, to the static provideAnuraUserInfoDS, which calls the module's
 * own method. The Singleton scope metadata tells the owning component to cache the result so it is
 * built once.
 */
package com.galvoro.evrovik.injection.module;

import co.galvoro.anura.data.local.AnuraUserInfoDS;

import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnuraProviderModule_ProvideAnuraUserInfoDSFactory implements Factory<AnuraUserInfoDS> {
  public final AnuraProviderModule module;

  public final Provider<DataManager> dataManagerProvider;

  public AnuraProviderModule_ProvideAnuraUserInfoDSFactory(
      AnuraProviderModule module, Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AnuraUserInfoDS get() {
    // The DataManager is fetched from its provider on each call, so that binding's own scope
    // decides whether the same instance comes back.
    return provideAnuraUserInfoDS(module, dataManagerProvider.get());
  }

  public static AnuraProviderModule_ProvideAnuraUserInfoDSFactory create(
      AnuraProviderModule module, Provider<DataManager> dataManagerProvider) {
    return new AnuraProviderModule_ProvideAnuraUserInfoDSFactory(module, dataManagerProvider);
  }

  public static AnuraUserInfoDS provideAnuraUserInfoDS(
      AnuraProviderModule instance, DataManager dataManager) {
    return instance.provideAnuraUserInfoDS(dataManager);
  }
}
