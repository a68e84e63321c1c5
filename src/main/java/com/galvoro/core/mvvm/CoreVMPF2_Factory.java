/*
 * Builds CoreVMPF2 objects from a map that is keyed by ViewModel class and holds a Provider of
 * ViewModel for each key. The scope metadata is empty, so each get call fetches the map from its
 * provider and constructs a new CoreVMPF2.
 */
package com.galvoro.core.mvvm;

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
public final class CoreVMPF2_Factory implements Factory<CoreVMPF2> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public CoreVMPF2_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public CoreVMPF2 get() {
    // The map is fetched here rather than in the constructor, so it is only built once a CoreVMPF2
    // is actually requested.
    return newInstance(viewModelProvidersProvider.get());
  }

  public static CoreVMPF2_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new CoreVMPF2_Factory(viewModelProvidersProvider);
  }

  // Static path for callers that already hold the map and need neither a Provider nor a factory
  // object.
  public static CoreVMPF2 newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new CoreVMPF2(viewModelProviders);
  }
}
