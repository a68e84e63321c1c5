/*
 * Builds CheckLinkEmbeddedDialogVM instances for Dagger from two stored providers, one for the
 * Application and one for the SocialService. The constructor and the static create only record
 * them. Each get() asks both providers for a value and hands them to newInstance, which runs the
 * view-model constructor, so no instance is kept between calls.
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
public final class CheckLinkEmbeddedDialogVM_Factory implements Factory<CheckLinkEmbeddedDialogVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public CheckLinkEmbeddedDialogVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
  }

  @Override
  public CheckLinkEmbeddedDialogVM get() {
    // The argument order must match newInstance. Since the two types differ, a swap would be
    // rejected at compile time.
    return newInstance(applicationProvider.get(), socialServiceProvider.get());
  }

  public static CheckLinkEmbeddedDialogVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider) {
    return new CheckLinkEmbeddedDialogVM_Factory(applicationProvider, socialServiceProvider);
  }

  // Passes the two values straight to the view-model constructor in the same order.
  public static CheckLinkEmbeddedDialogVM newInstance(Application application,
      SocialService socialService) {
    return new CheckLinkEmbeddedDialogVM(application, socialService);
  }
}
