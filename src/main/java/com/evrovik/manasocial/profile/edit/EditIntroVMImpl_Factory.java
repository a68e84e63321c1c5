/*
 * Builds EditIntroVMImpl objects from seven injected dependencies plus a ViewModelArgs value
 * passed in when the view model is requested. The dependencies are the application, preferences,
 * the file, social and IAM services, the profile use case and the social data provider. create()
 * or the constructor records the providers. get(args) resolves them in field order and passes
 * them, with args last, to newInstance, which calls the EditIntroVMImpl constructor.
 * EditIntroVMImpl_Factory_Impl exposes this factory through the EditIntroVMImpl.Factory interface.
 */
package com.evrovik.manasocial.profile.edit;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.IamService;
import com.evrovik.manasocial.api.SocialService;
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
public final class EditIntroVMImpl_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<SocialService> socialServiceProvider;

  /**
   * Yields the IamService, the sixth constructor argument. It sits just before the social data
   * provider.
   */
  public final Provider<IamService> iamServiceProvider;

  public final Provider<SocialDataProvider> providerProvider;

  /**
   * Stores references only. No provider is called until get(args) runs.
   */
  public EditIntroVMImpl_Factory(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<FileService> fileServiceProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<SocialService> socialServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<SocialDataProvider> providerProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call resolves all seven providers left to right and builds a new view model. A failing
   * provider aborts the call, so no partly built instance is returned.
   */
  public EditIntroVMImpl get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), prefProvider.get(), fileServiceProvider.get(), useCaseProvider.get(), socialServiceProvider.get(), iamServiceProvider.get(), providerProvider.get(), args);
  }

  /**
   * Returns a new factory for each call, even when the providers are identical.
   */
  public static EditIntroVMImpl_Factory create(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<FileService> fileServiceProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<SocialService> socialServiceProvider,
      Provider<IamService> iamServiceProvider, Provider<SocialDataProvider> providerProvider) {
    return new EditIntroVMImpl_Factory(applicationProvider, prefProvider, fileServiceProvider, useCaseProvider, socialServiceProvider, iamServiceProvider, providerProvider);
  }

  /**
   * Lets a caller with concrete values skip the providers. Its parameter order is the contract
   * that both get(args) and the EditIntroVMImpl constructor follow.
   */
  public static EditIntroVMImpl newInstance(Application application, SocialPref pref,
      FileService fileService, ProfileUseCase useCase, SocialService socialService,
      IamService iamService, SocialDataProvider provider, ViewModelArgs args) {
    return new EditIntroVMImpl(application, pref, fileService, useCase, socialService, iamService, provider, args);
  }
}
