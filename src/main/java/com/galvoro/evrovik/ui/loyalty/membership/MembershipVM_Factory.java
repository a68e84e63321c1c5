/*
 * Builds MembershipVM objects from three dependencies: UserPrefs, a PromotionsService and the
 * Application. Each dependency comes from its own Provider field. Every get() call asks all three
 * providers for a value and hands them to newInstance, which calls the view model constructor. The
 * static create method wraps the three providers in a factory, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.galvoro.evrovik.ui.loyalty.membership;

import android.app.Application;

import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.PromotionsService;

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
    "rawtypes"
})
public final class MembershipVM_Factory implements Factory<MembershipVM> {
  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public final Provider<Application> applicationProvider;

  public MembershipVM_Factory(Provider<UserPrefs> userPrefsProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<Application> applicationProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MembershipVM get() {
    // The providers are read only here and not in the constructor, so each dependency is resolved
    // when a view model is requested. The argument order must match the newInstance parameters.
    return newInstance(userPrefsProvider.get(), promotionsServiceProvider.get(), applicationProvider.get());
  }

  public static MembershipVM_Factory create(Provider<UserPrefs> userPrefsProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<Application> applicationProvider) {
    return new MembershipVM_Factory(userPrefsProvider, promotionsServiceProvider, applicationProvider);
  }

  public static MembershipVM newInstance(UserPrefs userPrefs,
      PromotionsService promotionsService, Application application) {
    return new MembershipVM(userPrefs, promotionsService, application);
  }
}
