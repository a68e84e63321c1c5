/*
 * Builds HealthTopicVM from the Application, SocialService and SocialActionCenter, each reached
 * through a Provider stored at construction. get() resolves the three and forwards them to
 * newInstance, producing a fresh object on every call because nothing is cached.
 */
package com.evrovik.manasocial.health_topics;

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
public final class HealthTopicVM_Factory implements Factory<HealthTopicVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public HealthTopicVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public HealthTopicVM get() {
    // Providers are resolved left to right, starting with the application; if one throws, the
    // later ones are not called.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), actionCenterProvider.get());
  }

  public static HealthTopicVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new HealthTopicVM_Factory(applicationProvider, socialServiceProvider, actionCenterProvider);
  }

  /**
   * Takes finished objects rather than providers, so it can build an instance outside the
   * injection graph.
   */
  public static HealthTopicVM newInstance(Application application, SocialService socialService,
      SocialActionCenter actionCenter) {
    return new HealthTopicVM(application, socialService, actionCenter);
  }
}
