/*
 * Builds HealthTopicWholeVM from the same three inputs as HealthTopicVM in this package: the
 * Application, SocialService and SocialActionCenter. The constructor and create() only store the
 * providers; get() resolves them and calls newInstance, which invokes the constructor.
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
public final class HealthTopicWholeVM_Factory implements Factory<HealthTopicWholeVM> {
  /**
   * The stored providers are read on each get(), so a provider that returns new objects gives each
   * HealthTopicWholeVM its own instance.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public HealthTopicWholeVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public HealthTopicWholeVM get() {
    // Returns a new HealthTopicWholeVM on every call; keeping one across uses is left to the
    // caller.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), actionCenterProvider.get());
  }

  public static HealthTopicWholeVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new HealthTopicWholeVM_Factory(applicationProvider, socialServiceProvider, actionCenterProvider);
  }

  public static HealthTopicWholeVM newInstance(Application application,
      SocialService socialService, SocialActionCenter actionCenter) {
    return new HealthTopicWholeVM(application, socialService, actionCenter);
  }
}
