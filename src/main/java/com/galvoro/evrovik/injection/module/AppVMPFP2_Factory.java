/*
 * Builds AppVMPFP2 objects for Dagger from one dependency, a map from ViewModel classes to
 * providers of ViewModel. The constructor or create() stores only the provider of that map, and
 * get() reads it and passes the map to newInstance, which calls the AppVMPFP2 constructor. The
 * scope metadata is empty and nothing is cached here, so each get() returns a new AppVMPFP2.
 */
package com.galvoro.evrovik.injection.module;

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
public final class AppVMPFP2_Factory implements Factory<AppVMPFP2> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public AppVMPFP2_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public AppVMPFP2 get() {
    return newInstance(viewModelProvidersProvider.get());
  }

  public static AppVMPFP2_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    return new AppVMPFP2_Factory(viewModelProvidersProvider);
  }

  public static AppVMPFP2 newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new AppVMPFP2(viewModelProviders);
  }
}
