/*
 * Dagger factory for ConsultVMPF that hands it a map from each ViewModel class to a provider of
 * that ViewModel. The map comes from a Named-qualified binding and is fetched from its provider
 * only when get runs.
 */
package com.galvoro.evrovik.injection.module.viewmodel;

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
public final class ConsultVMPF_Factory implements Factory<ConsultVMPF> {
  /**
   * The map's values are providers, so ConsultVMPF receives the means to build each ViewModel on
   * demand rather than ready instances.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public ConsultVMPF_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public ConsultVMPF get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static ConsultVMPF_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new ConsultVMPF_Factory(viewModelProvidersProvider);
  }

  public static ConsultVMPF newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new ConsultVMPF(viewModelProviders);
  }
}
