/*
 * Builds EndMenuVM from the Application, SocialService and SocialActionCenter. The constructor or
 * create() stores the providers, and each get() resolves all three and builds a new EndMenuVM
 * through newInstance.
 */
package com.evrovik.manasocial.main;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.utils.action_center.SocialActionCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndMenuVM_Factory implements Factory<EndMenuVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public EndMenuVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public EndMenuVM get() {
    // Argument order here fixes the provider call order: application first, then service, then
    // action center.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), actionCenterProvider.get());
  }

  public static EndMenuVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    // create() adds nothing over the constructor; both only store the three providers.
    return new EndMenuVM_Factory(applicationProvider, socialServiceProvider, actionCenterProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply all three objects itself, in the
   * constructor's order.
   */
  public static EndMenuVM newInstance(Application application, SocialService socialService,
      SocialActionCenter actionCenter) {
    return new EndMenuVM(application, socialService, actionCenter);
  }
}
