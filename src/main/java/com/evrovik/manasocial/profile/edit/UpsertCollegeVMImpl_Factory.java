/*
 * Builds UpsertCollegeVMImpl objects from five injected dependencies plus one ViewModelArgs given
 * per call. The constructor keeps one Provider for each dependency. get(args) resolves every
 * Provider at call time and passes the results, with args, to newInstance, which calls the view
 * model constructor. The static create is the same as the constructor, and the static newInstance
 * builds a view model from values that are already resolved.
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
public final class UpsertCollegeVMImpl_Factory {
  // These are kept as Providers, so a dependency is looked up on each get call rather than once
  // when the factory is built.
  public final Provider<Application> applicationProvider;

  public final Provider<SocialDataProvider> providerProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<IamService> iamServiceProvider;

  public UpsertCollegeVMImpl_Factory(Provider<Application> applicationProvider,
      Provider<SocialDataProvider> providerProvider, Provider<SocialPref> prefProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<IamService> iamServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.providerProvider = providerProvider;
    this.prefProvider = prefProvider;
    this.useCaseProvider = useCaseProvider;
    this.iamServiceProvider = iamServiceProvider;
  }

  // Providers are read in the order application, provider, pref, useCase, iamService. That order
  // matches the parameter list of newInstance, not the field order of the other factories, so keep
  // the two lists aligned when changing either one.
  public UpsertCollegeVMImpl get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), providerProvider.get(), prefProvider.get(), useCaseProvider.get(), iamServiceProvider.get(), args);
  }

  public static UpsertCollegeVMImpl_Factory create(Provider<Application> applicationProvider,
      Provider<SocialDataProvider> providerProvider, Provider<SocialPref> prefProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<IamService> iamServiceProvider) {
    return new UpsertCollegeVMImpl_Factory(applicationProvider, providerProvider, prefProvider, useCaseProvider, iamServiceProvider);
  }

  // Lets callers build the view model without Providers, passing every argument to the constructor
  // in the same position.
  public static UpsertCollegeVMImpl newInstance(Application application,
      SocialDataProvider provider, SocialPref pref, ProfileUseCase puc, IamService iamService,
      ViewModelArgs args) {
    return new UpsertCollegeVMImpl(application, provider, pref, puc, iamService, args);
  }
}
