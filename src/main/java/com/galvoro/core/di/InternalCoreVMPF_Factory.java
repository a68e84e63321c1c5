/*
 * Builds InternalCoreVMPF instances for Dagger from a provider of a map keyed by ViewModel
 * subclass, whose values are providers of view models. The factory holds the map provider and
 * reads it again on every get call.
 */
package com.galvoro.core.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalCoreVMPF_Factory implements Factory<InternalCoreVMPF> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public InternalCoreVMPF_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public InternalCoreVMPF get() {
    // Each call asks the provider for the map and constructs a new InternalCoreVMPF, so this
    // factory caches no instance.
    return newInstance(viewModelProvidersProvider.get());
  }

  public static InternalCoreVMPF_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new InternalCoreVMPF_Factory(viewModelProvidersProvider);
  }

  // Lets callers pass the map directly and skip the provider.
  public static InternalCoreVMPF newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new InternalCoreVMPF(viewModelProviders);
  }
}
