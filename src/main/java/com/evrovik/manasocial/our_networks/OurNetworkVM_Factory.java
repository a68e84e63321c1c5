/*
 * Creates OurNetworkVM instances for Dagger from providers of an Application, a SocialService and
 * a SocialActionCenter. The factory stores the three providers, and get() resolves each one and
 * hands the values to newInstance, which invokes the view model constructor.
 */
package com.evrovik.manasocial.our_networks;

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
public final class OurNetworkVM_Factory implements Factory<OurNetworkVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  /**
   * Kept as a provider like the others, so the action center is looked up on each get() call and
   * not when the factory is built.
   */
  public final Provider<SocialActionCenter> actionCenterProvider;

  public OurNetworkVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public OurNetworkVM get() {
    // Returns a new OurNetworkVM on each call, because this class adds no caching or scoping of
    // its own.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), actionCenterProvider.get());
  }

  public static OurNetworkVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new OurNetworkVM_Factory(applicationProvider, socialServiceProvider, actionCenterProvider);
  }

  public static OurNetworkVM newInstance(Application application, SocialService socialService,
      SocialActionCenter actionCenter) {
    return new OurNetworkVM(application, socialService, actionCenter);
  }
}
