/*
 * Supplies FilterLanguageBSVM instances for Dagger, resolving an Application and a SocialService
 * from stored providers each time get() runs.
 */
package com.evrovik.manasocial.our_networks.filters;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterLanguageBSVM_Factory implements Factory<FilterLanguageBSVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  /**
   * Only stores the providers without resolving or checking them, so a null provider fails later
   * with a NullPointerException inside get().
   */
  public FilterLanguageBSVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public FilterLanguageBSVM get() {
    return newInstance(applicationProvider.get(), socialServiceProvider.get());
  }

  public static FilterLanguageBSVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    return new FilterLanguageBSVM_Factory(applicationProvider, socialServiceProvider);
  }

  /**
   * Does the actual construction with concrete values. get() and any direct caller both go through
   * here, so each call yields a new FilterLanguageBSVM.
   */
  public static FilterLanguageBSVM newInstance(Application application,
      SocialService socialService) {
    return new FilterLanguageBSVM(application, socialService);
  }
}
