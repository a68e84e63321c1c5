/*
 * Produces FragmentTabHomeVM from nine dependencies: the Application, DynamicService,
 * IFirebaseDataCenter, EvroVikPreference, UserPrefs, PromotionsService, a Locale, BannerBehavior
 * and an ICounter. Each one arrives as a Provider held in a final field, and nothing is resolved
 * while the factory is built. On get(), each provider is asked once, in declaration order, and the
 * values go to newInstance(), which passes them straight to the view model constructor. create()
 * is a static wrapper around the constructor with the same parameter order.
 */
package com.galvoro.evrovik.ui.home.homemain.v2;

import android.app.Application;

import com.evrovik.api.service.DynamicService;
import com.galvoro.core.common.ICounter;
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.PromotionsService;
import com.galvoro.evrovik.ui.banner.BannerBehavior;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentTabHomeVM_Factory implements Factory<FragmentTabHomeVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<DynamicService> dynamicServiceProvider;

  public final Provider<IFirebaseDataCenter> firebaseCenterProvider;

  public final Provider<EvroVikPreference> mnDrPrefProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  // The Locale is read from this provider inside get(), not when the factory is built. Each new
  // view model therefore receives whatever Locale the provider returns at the moment it is
  // created.
  public final Provider<Locale> appLocaleProvider;

  public final Provider<BannerBehavior> bannerBehaviorProvider;

  public final Provider<ICounter> notiCounterProvider;

  public FragmentTabHomeVM_Factory(Provider<Application> applicationProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<IFirebaseDataCenter> firebaseCenterProvider,
      Provider<EvroVikPreference> mnDrPrefProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<PromotionsService> promotionsServiceProvider, Provider<Locale> appLocaleProvider,
      Provider<BannerBehavior> bannerBehaviorProvider, Provider<ICounter> notiCounterProvider) {
    this.applicationProvider = applicationProvider;
    this.dynamicServiceProvider = dynamicServiceProvider;
    this.firebaseCenterProvider = firebaseCenterProvider;
    this.mnDrPrefProvider = mnDrPrefProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.appLocaleProvider = appLocaleProvider;
    this.bannerBehaviorProvider = bannerBehaviorProvider;
    this.notiCounterProvider = notiCounterProvider;
  }

  @Override
  public FragmentTabHomeVM get() {
    // The nine provider calls run left to right, Application first and ICounter last. If any
    // provider throws, the ones after it are not called and no view model is created. Whether two
    // view models share an object depends on what the provider returns on each call, not on this
    // factory.
    return newInstance(applicationProvider.get(), dynamicServiceProvider.get(), firebaseCenterProvider.get(), mnDrPrefProvider.get(), userPrefsProvider.get(), promotionsServiceProvider.get(), appLocaleProvider.get(), bannerBehaviorProvider.get(), notiCounterProvider.get());
  }

  // Takes the providers in the same order as the constructor and only forwards them, so both ways
  // of building the factory behave identically.
  public static FragmentTabHomeVM_Factory create(Provider<Application> applicationProvider,
      Provider<DynamicService> dynamicServiceProvider,
      Provider<IFirebaseDataCenter> firebaseCenterProvider,
      Provider<EvroVikPreference> mnDrPrefProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<PromotionsService> promotionsServiceProvider, Provider<Locale> appLocaleProvider,
      Provider<BannerBehavior> bannerBehaviorProvider, Provider<ICounter> notiCounterProvider) {
    return new FragmentTabHomeVM_Factory(applicationProvider, dynamicServiceProvider, firebaseCenterProvider, mnDrPrefProvider, userPrefsProvider, promotionsServiceProvider, appLocaleProvider, bannerBehaviorProvider, notiCounterProvider);
  }

  // The nine arguments are positional. EvroVikPreference and UserPrefs are separate types, so a
  // swap fails to compile. Adding a parameter means updating the fields, the constructor, get(),
  // create() and this method together.
  public static FragmentTabHomeVM newInstance(Application application,
      DynamicService dynamicService, IFirebaseDataCenter firebaseCenter,
      EvroVikPreference mnDrPref, UserPrefs userPrefs, PromotionsService promotionsService,
      Locale appLocale, BannerBehavior bannerBehavior, ICounter notiCounter) {
    return new FragmentTabHomeVM(application, dynamicService, firebaseCenter, mnDrPref, userPrefs, promotionsService, appLocale, bannerBehavior, notiCounter);
  }
}
