/*
 * Creates GlobalSearchTabMarketPlaceVM objects from an Application and a MaNaSearchService. The
 * factory holds one provider for each; get() pulls a value from both and passes them to
 * newInstance(), which only invokes the view model constructor. create() and the public
 * constructor are interchangeable ways to build the factory. newInstance() can be called on its
 * own when both dependencies are already at hand.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace;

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
public final class GlobalSearchTabMarketPlaceVM_Factory implements Factory<GlobalSearchTabMarketPlaceVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<MaNaSearchService> manaSearchProvider;

  public GlobalSearchTabMarketPlaceVM_Factory(Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    this.applicationProvider = applicationProvider;
    this.manaSearchProvider = manaSearchProvider;
  }

  @Override
  public GlobalSearchTabMarketPlaceVM get() {
    return newInstance(applicationProvider.get(), manaSearchProvider.get());
  }

  public static GlobalSearchTabMarketPlaceVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<MaNaSearchService> manaSearchProvider) {
    return new GlobalSearchTabMarketPlaceVM_Factory(applicationProvider, manaSearchProvider);
  }

  public static GlobalSearchTabMarketPlaceVM newInstance(Application application,
      MaNaSearchService manaSearch) {
    // The arguments go to the GlobalSearchTabMarketPlaceVM constructor in declaration order. The
    // method keeps no state, so it works without any factory instance.
    return new GlobalSearchTabMarketPlaceVM(application, manaSearch);
  }
}
