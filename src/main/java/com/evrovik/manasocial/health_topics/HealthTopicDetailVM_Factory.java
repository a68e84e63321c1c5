/*
 * Builds HealthTopicDetailVM from five dependencies: the Application, SocialService, DataMapper,
 * SocialDataProvider and SocialActionCenter. Each is held as a Provider, and get() resolves them
 * all and passes them to newInstance, which calls the constructor directly. create() and the
 * constructor only store providers, so nothing is resolved until get() runs.
 */
package com.evrovik.manasocial.health_topics;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.ui_model.DataMapper;
import com.evrovik.manasocial.utils.action_center.SocialActionCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthTopicDetailVM_Factory implements Factory<HealthTopicDetailVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public HealthTopicDetailVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialDataProvider> dataProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dataProvider = dataProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public HealthTopicDetailVM get() {
    // Java evaluates arguments left to right, so the providers are called in the order
    // application, service, mapper, data provider, action center. A provider that throws stops the
    // rest, and no object is built.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), dataProvider.get(), actionCenterProvider.get());
  }

  public static HealthTopicDetailVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialDataProvider> dataProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new HealthTopicDetailVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, dataProvider, actionCenterProvider);
  }

  /**
   * Static path for a caller that already holds all five objects; no provider is consulted.
   */
  public static HealthTopicDetailVM newInstance(Application application,
      SocialService socialService, DataMapper dataMapper, SocialDataProvider dataProvider,
      SocialActionCenter actionCenter) {
    return new HealthTopicDetailVM(application, socialService, dataMapper, dataProvider, actionCenter);
  }
}
