/*
 * Builds EditLanguagesVM objects from five injected dependencies and a ViewModelArgs value
 * supplied per request. The dependencies are the application, the IAM service, the social data
 * provider, preferences and the profile use case. The providers are stored at construction and
 * read only inside get(args), which forwards them in that order, followed by args, to newInstance.
 * EditLanguagesVM_Factory_Impl wraps this class so it can be used through the
 * EditLanguagesVM.Factory interface.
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
public final class EditLanguagesVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  /**
   * Supplies the SocialDataProvider. It is the third argument here, unlike the edit-about factory,
   * which passes it fourth.
   */
  public final Provider<SocialDataProvider> providerProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public EditLanguagesVM_Factory(Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider, Provider<SocialDataProvider> providerProvider,
      Provider<SocialPref> prefProvider, Provider<ProfileUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.providerProvider = providerProvider;
    this.prefProvider = prefProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Asks each provider in field order and appends args. Every call yields a new EditLanguagesVM,
   * and a throwing provider stops the call before construction.
   */
  public EditLanguagesVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), iamServiceProvider.get(), providerProvider.get(), prefProvider.get(), useCaseProvider.get(), args);
  }

  /**
   * Creates a separate factory over the given providers without resolving any of them.
   */
  public static EditLanguagesVM_Factory create(Provider<Application> applicationProvider,
      Provider<IamService> iamServiceProvider, Provider<SocialDataProvider> providerProvider,
      Provider<SocialPref> prefProvider, Provider<ProfileUseCase> useCaseProvider) {
    return new EditLanguagesVM_Factory(applicationProvider, iamServiceProvider, providerProvider, prefProvider, useCaseProvider);
  }

  /**
   * The EditLanguagesVM constructor receives exactly this argument order, and get(args) depends on
   * it.
   */
  public static EditLanguagesVM newInstance(Application application, IamService iamService,
      SocialDataProvider provider, SocialPref pref, ProfileUseCase useCase, ViewModelArgs args) {
    return new EditLanguagesVM(application, iamService, provider, pref, useCase, args);
  }
}
