/*
 * Wires GlobalSearchTabProviderVM to its two dependencies for Dagger. The Application and
 * MaNaSearchService providers are captured once at construction, and each get() call reads both
 * and builds a new view model through newInstance(). Keeping construction in the static
 * newInstance() gives get() and any direct caller the same single path into the view model
 * constructor.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider;

import android.app.Application;

import com.galvoro.evrovik.data.remote.MaNaSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalSearchTabProviderVM_Factory implements Factory<GlobalSearchTabProviderVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaSearchService> manaSearchProvider;

  public GlobalSearchTabProviderVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    this.applicationProvider = applicationProvider;
    this.manaSearchProvider = manaSearchProvider;
  }

  @Override
  public GlobalSearchTabProviderVM get() {
    return newInstance(applicationProvider.get(), manaSearchProvider.get());
  }

  public static GlobalSearchTabProviderVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    // Same as calling the constructor. No provider is queried here, so a provider that fails only
    // does so when get() runs.
    return new GlobalSearchTabProviderVM_Factory(applicationProvider, manaSearchProvider);
  }

  public static GlobalSearchTabProviderVM newInstance(Application application,
      MaNaSearchService manaSearch) {
    return new GlobalSearchTabProviderVM(application, manaSearch);
  }
}
