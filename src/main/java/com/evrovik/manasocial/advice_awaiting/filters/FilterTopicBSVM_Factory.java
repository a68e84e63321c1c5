/*
 * Creates FilterTopicBSVM objects for Dagger from an Application provider and a SocialService
 * provider. The constructor and the static create store both providers. Each get() resolves them
 * and passes the results to newInstance, which calls the view-model constructor, so every request
 * produces a new view model.
 */
package com.evrovik.manasocial.advice_awaiting.filters;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterTopicBSVM_Factory implements Factory<FilterTopicBSVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public FilterTopicBSVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public FilterTopicBSVM get() {
    // The Application is resolved before the SocialService on each call. An exception from either
    // provider propagates to the caller.
    return newInstance(applicationProvider.get(), socialServiceProvider.get());
  }

  public static FilterTopicBSVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    return new FilterTopicBSVM_Factory(applicationProvider, socialServiceProvider);
  }

  // Construction path without providers, for callers that already hold both values.
  public static FilterTopicBSVM newInstance(Application application,
      SocialService socialService) {
    return new FilterTopicBSVM(application, socialService);
  }
}
