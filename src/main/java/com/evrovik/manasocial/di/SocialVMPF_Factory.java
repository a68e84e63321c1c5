/*
 * Creates SocialVMPF from a map that ties each ViewModel subclass to a Provider of that ViewModel.
 * The map comes from one provider and is passed on whole.
 */
package com.evrovik.manasocial.di;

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
public final class SocialVMPF_Factory implements Factory<SocialVMPF> {
  /**
   * The map's values are providers rather than instances, so fetching the map here calls none of
   * them and builds no ViewModel.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public SocialVMPF_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public SocialVMPF get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static SocialVMPF_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new SocialVMPF_Factory(viewModelProvidersProvider);
  }

  public static SocialVMPF newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new SocialVMPF(viewModelProviders);
  }
}
