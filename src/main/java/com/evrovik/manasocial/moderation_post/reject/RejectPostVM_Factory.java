/*
 * Supplies RejectPostVM objects to Dagger by holding providers for an Application and a
 * SocialService, and resolves both only when get() is called.
 */
package com.evrovik.manasocial.moderation_post.reject;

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
public final class RejectPostVM_Factory implements Factory<RejectPostVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public RejectPostVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public RejectPostVM get() {
    // Resolves the application first, then the service, and builds a new RejectPostVM on every
    // call, since this factory caches nothing.
    return newInstance(applicationProvider.get(), socialServiceProvider.get());
  }

  public static RejectPostVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    return new RejectPostVM_Factory(applicationProvider, socialServiceProvider);
  }

  /**
   * Static entry point for building the view model from ready values without the providers; get()
   * also goes through it.
   */
  public static RejectPostVM newInstance(Application application, SocialService socialService) {
    return new RejectPostVM(application, socialService);
  }
}
