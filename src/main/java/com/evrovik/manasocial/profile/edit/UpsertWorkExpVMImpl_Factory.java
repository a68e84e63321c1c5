/*
 * Builds UpsertWorkExpVMImpl objects from six injected dependencies plus one ViewModelArgs given
 * per call. Unlike the sibling factories, it also takes a FileService. The constructor stores one
 * Provider per dependency. get(args) resolves them all at call time and passes them with args to
 * newInstance, which calls the view model constructor. The static create matches the constructor,
 * so a factory can be built without using new.
 */
package com.evrovik.manasocial.profile.edit;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.IamService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;
import com.evrovik.manasocial.usecase.ProfileUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpsertWorkExpVMImpl_Factory {
  // Each field holds a Provider, not a value, so nothing is looked up until get and every get call
  // looks up all six again.
  public final Provider<Application> applicationProvider;

  public final Provider<SocialPref> prefProvider;

  // The only dependency here that the other profile edit factories do not take.
  public final Provider<FileService> fileServiceProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<SocialDataProvider> providerProvider;

  public UpsertWorkExpVMImpl_Factory(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<FileService> fileServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.providerProvider = providerProvider;
  }

  // Values are fetched in the order application, pref, fileService, iamService, useCase, provider.
  // That order is the positional order newInstance expects, and args is added last.
  public UpsertWorkExpVMImpl get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), prefProvider.get(), fileServiceProvider.get(), iamServiceProvider.get(), useCaseProvider.get(), providerProvider.get(), args);
  }

  public static UpsertWorkExpVMImpl_Factory create(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<FileService> fileServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    return new UpsertWorkExpVMImpl_Factory(applicationProvider, prefProvider, fileServiceProvider, iamServiceProvider, useCaseProvider, providerProvider);
  }

  // Builds the view model from values that are already resolved, with no Providers involved. Each
  // argument keeps its position when passed to the constructor.
  public static UpsertWorkExpVMImpl newInstance(Application application, SocialPref pref,
      FileService fileService, IamService iamService, ProfileUseCase puc,
      SocialDataProvider provider, ViewModelArgs args) {
    return new UpsertWorkExpVMImpl(application, pref, fileService, iamService, puc, provider, args);
  }
}
