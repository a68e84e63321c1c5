/*
 * Supplies ProfileUseCaseImpl instances to Dagger from a SocialPref and a SocialService, each held
 * behind a Provider. get() resolves both and passes them to newInstance, which calls the
 * constructor. create builds the factory from the two Providers, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.evrovik.manasocial.usecase.impl;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCaseImpl_Factory implements Factory<ProfileUseCaseImpl> {
  public final Provider<SocialPref> prefProvider;

  public final Provider<SocialService> socialServiceProvider;

  public ProfileUseCaseImpl_Factory(Provider<SocialPref> prefProvider,
      Provider<SocialService> socialServiceProvider) {
    this.prefProvider = prefProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public ProfileUseCaseImpl get() {
    // Nothing is cached here, so repeated get() calls return distinct use case objects built from
    // whatever the Providers return at that moment.
    return newInstance(prefProvider.get(), socialServiceProvider.get());
  }

  public static ProfileUseCaseImpl_Factory create(Provider<SocialPref> prefProvider,
      Provider<SocialService> socialServiceProvider) {
    return new ProfileUseCaseImpl_Factory(prefProvider, socialServiceProvider);
  }

  public static ProfileUseCaseImpl newInstance(SocialPref pref, SocialService socialService) {
    return new ProfileUseCaseImpl(pref, socialService);
  }
}
