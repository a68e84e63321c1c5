/*
 * Supplies AdviceAwaitingVM instances to Dagger from six providers: Application, SocialService,
 * DataMapper, SocialPref, SocialDataProvider and SocialActionCenter. The constructor and the
 * equivalent static create only store the providers in final fields. Each get() pulls one value
 * from every provider and passes the six values to newInstance, which runs the view-model
 * constructor, so each call builds a fresh view model. newInstance can also be used directly when
 * all six values are already at hand.
 */
package com.evrovik.manasocial.advice_awaiting;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdviceAwaitingVM_Factory implements Factory<AdviceAwaitingVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<SocialPref> socialPrefProvider;

  // Holds the Provider<SocialDataProvider>. get() reads it fifth, matching the fifth constructor
  // parameter.
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  public AdviceAwaitingVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialPref> socialPrefProvider, Provider<SocialDataProvider> dataProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.dataProvider = dataProvider;
    this.actionCenterProvider = actionCenterProvider;
  }

  @Override
  public AdviceAwaitingVM get() {
    // The providers are resolved left to right in the order newInstance declares its parameters.
    // All six types differ, so a reordering would not compile instead of silently swapping values.
    // If any provider throws, the ones after it are not called and no view model is created.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), dataMapperProvider.get(), socialPrefProvider.get(), dataProvider.get(), actionCenterProvider.get());
  }

  public static AdviceAwaitingVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialPref> socialPrefProvider, Provider<SocialDataProvider> dataProvider,
      Provider<SocialActionCenter> actionCenterProvider) {
    // Delegates to the constructor with the providers in the same order, so both ways of building
    // the factory give the same result.
    return new AdviceAwaitingVM_Factory(applicationProvider, socialServiceProvider, dataMapperProvider, socialPrefProvider, dataProvider, actionCenterProvider);
  }

  // Forwards the six values unchanged and in the same order to the AdviceAwaitingVM constructor.
  public static AdviceAwaitingVM newInstance(Application application,
      SocialService socialService, DataMapper dataMapper, SocialPref socialPref,
      SocialDataProvider dataProvider, SocialActionCenter actionCenter) {
    return new AdviceAwaitingVM(application, socialService, dataMapper, socialPref, dataProvider, actionCenter);
  }
}
