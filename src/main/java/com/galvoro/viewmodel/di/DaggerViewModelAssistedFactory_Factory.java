/*
 * Creates DaggerViewModelAssistedFactory around a map from each ViewModel class to a provider of
 * its ViewModelAssistedFactory. get() fetches the map from its provider and passes it to the
 * constructor, building a new instance on every call.
 */
package com.galvoro.viewmodel.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaggerViewModelAssistedFactory_Factory implements Factory<DaggerViewModelAssistedFactory> {
  /**
   * The map's values stay Providers, so no assisted factory is created here; each one is resolved
   * only when get() is later called on its Provider.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider;

  public DaggerViewModelAssistedFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider) {
    this.assistedFactoryMapProvider = assistedFactoryMapProvider;
  }

  @Override
  public DaggerViewModelAssistedFactory get() {
    return newInstance(assistedFactoryMapProvider.get());
  }

  public static DaggerViewModelAssistedFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider) {
    return new DaggerViewModelAssistedFactory_Factory(assistedFactoryMapProvider);
  }

  public static DaggerViewModelAssistedFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModelAssistedFactory<?>>> assistedFactoryMap) {
    return new DaggerViewModelAssistedFactory(assistedFactoryMap);
  }
}
