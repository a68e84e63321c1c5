/*
 * Builds SocialMainWholeVM from the Application, SocialService, SocialPref and SocialDataProvider.
 * Unlike SocialMainVM, it takes a SocialPref and neither a DataMapper nor a SocialActionCenter.
 * get() resolves all four stored providers and hands the values to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.evrovik.manasocial.main;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialMainWholeVM_Factory implements Factory<SocialMainWholeVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  /**
   * The declared type is SocialPref, not SocialPrefImpl, so whichever binding supplies SocialPref
   * in the graph decides the object passed in.
   */
  public final Provider<SocialPref> socialPrefProvider;

  public final Provider<SocialDataProvider> socialDataProvider;

  public SocialMainWholeVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialDataProvider> socialDataProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.socialDataProvider = socialDataProvider;
  }

  @Override
  public SocialMainWholeVM get() {
    // Each provider is called once per get(), in parameter order; no value is reused between
    // calls.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), socialPrefProvider.get(), socialDataProvider.get());
  }

  public static SocialMainWholeVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialDataProvider> socialDataProvider) {
    return new SocialMainWholeVM_Factory(applicationProvider, socialServiceProvider, socialPrefProvider, socialDataProvider);
  }

  /**
   * Static route for a caller that has all four objects at hand.
   */
  public static SocialMainWholeVM newInstance(Application application,
      SocialService socialService, SocialPref socialPref, SocialDataProvider socialDataProvider) {
    return new SocialMainWholeVM(application, socialService, socialPref, socialDataProvider);
  }
}
