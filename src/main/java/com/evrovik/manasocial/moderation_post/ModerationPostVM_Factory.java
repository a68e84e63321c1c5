/*
 * Builds ModerationPostVM instances for Dagger from four providers: an Application, a
 * SocialService, a DataMapper and a SocialActionCenter. The constructor and the static create only
 * store the providers, and nothing is resolved until get() runs. get() pulls one value from each
 * provider and hands them to newInstance, which calls the view model constructor.
 */
package com.evrovik.manasocial.moderation_post;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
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
public final class ModerationPostVM_Factory implements Factory<ModerationPostVM> {
  /**
   * Providers are kept instead of values so that each get() reads them anew. No field is checked
   * for null, so a null provider only shows up as a NullPointerException when get() calls it.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public ModerationPostVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public ModerationPostVM get() {
    // Each call resolves the four providers in argument order and returns a fresh
    // ModerationPostVM, because newInstance always uses new.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), actionCenterProvider.get());
  }

  public static ModerationPostVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new ModerationPostVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, actionCenterProvider);
  }

  public static ModerationPostVM newInstance(Application application,
      SocialService socialService, DataMapper dataMapper, SocialActionCenter actionCenter) {
    return new ModerationPostVM(application, socialService, dataMapper, actionCenter);
  }
}
