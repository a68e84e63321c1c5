/*
 * Creates GlobalSearchV2RootVM instances from seven dependencies: the Application, an IamService,
 * a GeoService, a MaNaSearchService, an AiAgentService, an IFirebaseDataCenter and UserPrefs.
 * Unlike ChangeLocationVM_Factory beside it, it takes no SchedulersFacade, and the Application
 * comes first. create collects one provider per dependency. get resolves all seven in that order
 * and forwards them to newInstance, which runs the constructor. Each get returns a new view model.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2;

import android.app.Application;

import com.evrovik.api.service.AiAgentService;
import com.evrovik.api.service.IamService;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.GeoService;
import com.galvoro.evrovik.data.remote.MaNaSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchV2RootVM_Factory implements Factory<GlobalSearchV2RootVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<GeoService> geoServiceProvider;

  public final Provider<MaNaSearchService> maNaSearchProvider;

  public final Provider<AiAgentService> aiAgentServiceProvider;

  /**
   * Typed as the IFirebaseDataCenter interface, as in CorrectMarketVM_Factory, so the bound
   * implementation decides what the view model talks to.
   */
  public final Provider<IFirebaseDataCenter> firebaseCenterProvider;

  /**
   * This factory uses UserPrefs, whereas SplashVM_Factory uses EvroVikPreference. The two are
   * distinct types and cannot be swapped here.
   */
  public final Provider<UserPrefs> userPrefsProvider;

  public GlobalSearchV2RootVM_Factory(Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider, Provider<GeoService> geoServiceProvider,
      Provider<MaNaSearchService> maNaSearchProvider,
      Provider<AiAgentService> aiAgentServiceProvider,
      Provider<IFirebaseDataCenter> firebaseCenterProvider,
      Provider<UserPrefs> userPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.geoServiceProvider = geoServiceProvider;
    this.maNaSearchProvider = maNaSearchProvider;
    this.aiAgentServiceProvider = aiAgentServiceProvider;
    this.firebaseCenterProvider = firebaseCenterProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public GlobalSearchV2RootVM get() {
    // All seven lookups run before the constructor, in declaration order. If one provider throws,
    // the later ones are not called and no view model is built.
    return newInstance(applicationProvider.get(), iamServiceProvider.get(), geoServiceProvider.get(), maNaSearchProvider.get(), aiAgentServiceProvider.get(), firebaseCenterProvider.get(), userPrefsProvider.get());
  }

  public static GlobalSearchV2RootVM_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<IamService> iamServiceProvider,
      javax.inject.Provider<GeoService> geoServiceProvider,
      javax.inject.Provider<MaNaSearchService> maNaSearchProvider,
      javax.inject.Provider<AiAgentService> aiAgentServiceProvider,
      javax.inject.Provider<IFirebaseDataCenter> firebaseCenterProvider,
      javax.inject.Provider<UserPrefs> userPrefsProvider) {
    return new GlobalSearchV2RootVM_Factory(applicationProvider, iamServiceProvider, geoServiceProvider, maNaSearchProvider, aiAgentServiceProvider, firebaseCenterProvider, userPrefsProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency, bypassing the providers.
   * Arguments must follow the constructor's order.
   */
  public static GlobalSearchV2RootVM newInstance(Application application, IamService iamService,
      GeoService geoService, MaNaSearchService maNaSearch, AiAgentService aiAgentService,
      IFirebaseDataCenter firebaseCenter, UserPrefs userPrefs) {
    return new GlobalSearchV2RootVM(application, iamService, geoService, maNaSearch, aiAgentService, firebaseCenter, userPrefs);
  }
}
