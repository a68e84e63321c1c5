/*
 * Builds PostDetailVM objects for Dagger from six dependency providers. The constructor or
 * create() stores the providers. Each get() then takes one value from every provider and passes
 * them to newInstance, which calls the PostDetailVM constructor. The providers are read only
 * inside get(), never at construction, so an unresolved dependency fails when a view model is
 * requested. newInstance can also be called directly with ready values, which skips the providers.
 */
package com.evrovik.manasocial.post_details;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;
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
public final class PostDetailVM_Factory implements Factory<PostDetailVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  /**
   * Supplies the SocialDataProvider argument, which is the fourth parameter of both newInstance
   * and the PostDetailVM constructor.
   */
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<SocialPref> socialPrefProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  /**
   * Only stores the six references. It calls no provider, so building the factory has no side
   * effects on the dependency graph.
   */
  public PostDetailVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialDataProvider> dataProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dataProvider = dataProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public PostDetailVM get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not asked and no view model is built. Every call returns a
    // new PostDetailVM.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), dataProvider.get(), socialPrefProvider.get(), actionCenterProvider.get());
  }

  /**
   * Works like the constructor. Each call returns a separate factory, even when it wraps the same
   * providers.
   */
  public static PostDetailVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialDataProvider> dataProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new PostDetailVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, dataProvider, socialPrefProvider, actionCenterProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds the six values can build the view
   * model with no Dagger setup.
   */
  public static PostDetailVM newInstance(Application application, SocialService socialService,
      DataMapper dataMapper, SocialDataProvider dataProvider, SocialPref socialPref,
      SocialActionCenter actionCenter) {
    return new PostDetailVM(application, socialService, dataMapper, dataProvider, socialPref, actionCenter);
  }
}
