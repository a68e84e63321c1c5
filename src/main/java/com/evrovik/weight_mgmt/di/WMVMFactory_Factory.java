/*
 * Supplies WMVMFactory objects to Dagger, built from a map that links each ViewModel class to a
 * provider of that ViewModel. The component passes a provider of this map to create, and each call
 * to get resolves the map and hands it to newInstance.
 */
package com.evrovik.weight_mgmt.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WMVMFactory_Factory implements Factory<WMVMFactory> {
  // The map is resolved on each get call rather than at construction, so it is fetched only when a
  // WMVMFactory is requested.
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public WMVMFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public WMVMFactory get() {
    // Nothing is cached in this class, so each call builds a new WMVMFactory.
    return newInstance(viewModelProvidersProvider.get());
  }

  public static WMVMFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new WMVMFactory_Factory(viewModelProvidersProvider);
  }

  // Allows a caller to build a WMVMFactory directly from a map it already holds, without going
  // through a provider.
  public static WMVMFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new WMVMFactory(viewModelProviders);
  }
}
