/*
 * Builds GlobalSearchTabAllVM for Dagger from two providers, one for the Application and one for
 * MaNaSearchService. create() or the constructor only stores the providers. Each get() then asks
 * both for a value and passes them, in that order, to newInstance(), which calls the view model
 * constructor. Callers that already hold both objects can call newInstance() directly and skip the
 * factory.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball;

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
public final class GlobalSearchTabAllVM_Factory implements Factory<GlobalSearchTabAllVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaSearchService> maNaSearchProvider;

  public GlobalSearchTabAllVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaSearchService> maNaSearchProvider) {
    this.applicationProvider = applicationProvider;
    this.maNaSearchProvider = maNaSearchProvider;
  }

  @Override
  public GlobalSearchTabAllVM get() {
    // Java's left-to-right argument order fetches Application before MaNaSearchService. If either
    // provider throws, no view model is built.
    return newInstance(applicationProvider.get(), maNaSearchProvider.get());
  }

  public static GlobalSearchTabAllVM_Factory create(Provider<Application> applicationProvider,
      Provider<MaNaSearchService> maNaSearchProvider) {
    return new GlobalSearchTabAllVM_Factory(applicationProvider, maNaSearchProvider);
  }

  public static GlobalSearchTabAllVM newInstance(Application application,
      MaNaSearchService maNaSearchService) {
    return new GlobalSearchTabAllVM(application, maNaSearchService);
  }
}
