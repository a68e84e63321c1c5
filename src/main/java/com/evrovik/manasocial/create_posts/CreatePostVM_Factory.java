/*
 * Supplies CreatePostVM instances to Dagger from seven providers: Application, SocialService,
 * FileService, SocialDataProvider, DataMapper, SocialActionCenter and SocialPref. The constructor
 * and the static create just store them. Each get() resolves every provider once and forwards the
 * seven values to newInstance, which calls the view-model constructor, so each request gets a new
 * view model. The parameter order here is not the same as in the AdviceAwaitingVM factory:
 * FileService is third and SocialPref comes last.
 */
package com.evrovik.manasocial.create_posts;

import android.app.Application;

import com.evrovik.api.service.FileService;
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
public final class CreatePostVM_Factory implements Factory<CreatePostVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  // Holds the Provider<SocialDataProvider>. It is resolved fourth in get(), right after the
  // FileService.
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<SocialActionCenter> actionCenterProvider;

  // Holds the SocialPref provider. Unlike the other factories, it is the last value handed to the
  // constructor here.
  public final Provider<SocialPref> prefProvider;

  public CreatePostVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<SocialDataProvider> dataProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialActionCenter> actionCenterProvider, Provider<SocialPref> prefProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.dataProvider = dataProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.actionCenterProvider = actionCenterProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CreatePostVM get() {
    // The seven providers are resolved left to right in newInstance's parameter order. Because
    // every type is distinct, a misplaced argument would not compile. If a provider throws, the
    // later ones are never called and no view model is returned.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), fileServiceProvider.get(), dataProvider.get(), dataMapperProvider.get(), actionCenterProvider.get(), prefProvider.get());
  }

  public static CreatePostVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<SocialDataProvider> dataProvider, Provider<DataMapper> dataMapperProvider,
      Provider<SocialActionCenter> actionCenterProvider, Provider<SocialPref> prefProvider) {
    // Same effect as calling the constructor, with the providers in the same order.
    return new CreatePostVM_Factory(applicationProvider, socialServiceProvider, fileServiceProvider, dataProvider, dataMapperProvider, actionCenterProvider, prefProvider);
  }

  // Lets callers that already have all seven dependencies build the view model without providers.
  // The order must match the CreatePostVM constructor.
  public static CreatePostVM newInstance(Application application, SocialService socialService,
      FileService fileService, SocialDataProvider dataProvider, DataMapper dataMapper,
      SocialActionCenter actionCenter, SocialPref pref) {
    return new CreatePostVM(application, socialService, fileService, dataProvider, dataMapper, actionCenter, pref);
  }
}
