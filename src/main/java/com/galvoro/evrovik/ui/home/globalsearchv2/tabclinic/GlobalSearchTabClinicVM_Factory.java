/*
 * Supplies GlobalSearchTabClinicVM instances through Dagger's Factory interface. The two providers
 * passed to create() are kept in final fields and are not called until get(), so building the
 * factory resolves nothing. Each get() call reads one Application and one MaNaSearchService from
 * them and hands both to newInstance(), which constructs a new view model with the new operator.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic;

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
public final class GlobalSearchTabClinicVM_Factory implements Factory<GlobalSearchTabClinicVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaSearchService> manaSearchProvider;

  public GlobalSearchTabClinicVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    this.applicationProvider = applicationProvider;
    this.manaSearchProvider = manaSearchProvider;
  }

  @Override
  public GlobalSearchTabClinicVM get() {
    // A new view model comes back on every call, whether or not the providers hand back the same
    // objects each time.
    return newInstance(applicationProvider.get(), manaSearchProvider.get());
  }

  public static GlobalSearchTabClinicVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    return new GlobalSearchTabClinicVM_Factory(applicationProvider, manaSearchProvider);
  }

  public static GlobalSearchTabClinicVM newInstance(Application application,
      MaNaSearchService manaSearch) {
    return new GlobalSearchTabClinicVM(application, manaSearch);
  }
}
