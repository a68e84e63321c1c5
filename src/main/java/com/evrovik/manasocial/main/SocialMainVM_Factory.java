/*
 * Builds SocialMainVM from five dependencies: the Application, SocialService, DataMapper,
 * SocialDataProvider and SocialActionCenter. Its inputs match HealthTopicDetailVM_Factory's in
 * type and order, though it yields a different class. Providers are kept from construction, and
 * each get() resolves all five and passes them to newInstance, so every call makes a fresh
 * SocialMainVM.
 */
package com.evrovik.manasocial.main;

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
public final class SocialMainVM_Factory implements Factory<SocialMainVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  /**
   * Despite the name, this holds a Provider of SocialDataProvider, not the data itself; get()
   * unwraps it once per call.
   */
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public SocialMainVM_Factory(Provider<Application> applicationProvider,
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
  public SocialMainVM get() {
    // Resolution runs left to right across the five providers. An exception from one leaves the
    // later providers uncalled and returns nothing.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), dataProvider.get(), actionCenterProvider.get());
  }

  public static SocialMainVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialDataProvider> dataProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    return new SocialMainVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, dataProvider, actionCenterProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order they are received.
   */
  public static SocialMainVM newInstance(Application application, SocialService socialService,
      DataMapper dataMapper, SocialDataProvider dataProvider, SocialActionCenter actionCenter) {
    return new SocialMainVM(application, socialService, dataMapper, dataProvider, actionCenter);
  }
}
