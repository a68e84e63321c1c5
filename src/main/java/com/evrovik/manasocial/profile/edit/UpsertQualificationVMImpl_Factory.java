/*
 * Builds UpsertQualificationVMImpl objects from five injected dependencies plus one ViewModelArgs
 * given per call. The constructor holds one Provider for each dependency. get(args) asks each
 * Provider for its value only when called, then passes the values and args to newInstance, which
 * invokes the view model constructor. The static create returns a factory equal to calling the
 * constructor, and newInstance lets a view model be built from values that are already resolved.
 */
package com.evrovik.manasocial.profile.edit;

import android.app.Application;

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
public final class UpsertQualificationVMImpl_Factory {
  // Storing Providers instead of values defers every lookup until get, and each call repeats the
  // lookup.
  public final Provider<Application> applicationProvider;

  public final Provider<SocialDataProvider> providerProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<IamService> iamServiceProvider;

  public UpsertQualificationVMImpl_Factory(Provider<Application> applicationProvider,
      Provider<SocialDataProvider> providerProvider, Provider<SocialPref> prefProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<IamService> iamServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.providerProvider = providerProvider;
    this.prefProvider = prefProvider;
    this.useCaseProvider = useCaseProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  // The values are taken in the order application, provider, pref, useCase, iamService to fill
  // newInstance's parameters by position. Only args comes from the caller.
  public UpsertQualificationVMImpl get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), providerProvider.get(), prefProvider.get(), useCaseProvider.get(), iamServiceProvider.get(), args);
  }

  public static UpsertQualificationVMImpl_Factory create(
      Provider<Application> applicationProvider, Provider<SocialDataProvider> providerProvider,
      Provider<SocialPref> prefProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<IamService> iamServiceProvider) {
    return new UpsertQualificationVMImpl_Factory(applicationProvider, providerProvider, prefProvider, useCaseProvider, iamServiceProvider);
  }

  // Needs no Providers, so a view model can be made directly. Argument positions carry straight
  // through to the constructor.
  public static UpsertQualificationVMImpl newInstance(Application application,
      SocialDataProvider provider, SocialPref pref, ProfileUseCase puc, IamService iamService,
      ViewModelArgs args) {
    return new UpsertQualificationVMImpl(application, provider, pref, puc, iamService, args);
  }
}
