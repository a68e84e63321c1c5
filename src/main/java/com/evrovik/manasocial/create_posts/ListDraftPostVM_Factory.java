/*
 * Produces ListDraftPostVM objects for Dagger from an Application provider and a SocialService
 * provider held in final fields. The constructor and the static create store them. Each get()
 * resolves both and hands them to newInstance, which calls the view-model constructor, so each
 * call returns a new view model.
 */
package com.evrovik.manasocial.create_posts;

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
public final class ListDraftPostVM_Factory implements Factory<ListDraftPostVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public ListDraftPostVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public ListDraftPostVM get() {
    // Both dependencies are fetched on every call, Application first. Any failure propagates and
    // no view model is built.
    return newInstance(applicationProvider.get(), socialServiceProvider.get());
  }

  public static ListDraftPostVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    return new ListDraftPostVM_Factory(applicationProvider, socialServiceProvider);
  }

  // Builds the view model directly from resolved values, keeping the constructor's parameter
  // order.
  public static ListDraftPostVM newInstance(Application application,
      SocialService socialService) {
    return new ListDraftPostVM(application, socialService);
  }
}
