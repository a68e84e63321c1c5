/*
 * Builds FitbitVMPFactory objects for Dagger, giving each a map from ViewModel classes to
 * providers of those view models. get() reads the map from the held provider each time and
 * delegates to newInstance, which calls the constructor. create() just wraps a provider.
 */
package com.evrovik.fitbit.di;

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
public final class FitbitVMPFactory_Factory implements Factory<FitbitVMPFactory> {
  // Each map value stays a Provider, so creating any particular view model is left to whoever
  // invokes it.
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public FitbitVMPFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public FitbitVMPFactory get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static FitbitVMPFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new FitbitVMPFactory_Factory(viewModelProvidersProvider);
  }

  public static FitbitVMPFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new FitbitVMPFactory(viewModelProviders);
  }
}
