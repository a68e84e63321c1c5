/*
 * Produces AccOnboardingVM instances for Dagger from five providers: Application, SocialService,
 * FileService, SocialDataProvider and SocialPref. The factory only keeps the providers. get()
 * resolves each one once, in the order of the view model constructor parameters, and newInstance
 * performs the construction, so every get() yields a separate AccOnboardingVM.
 */
package com.evrovik.manasocial.onboarding;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccOnboardingVM_Factory implements Factory<AccOnboardingVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  /**
   * Holds a Provider of SocialDataProvider, so dataProvider.get() yields the SocialDataProvider
   * object itself, which newInstance receives as its fourth argument.
   */
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<SocialPref> socialPrefProvider;

  public AccOnboardingVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<SocialDataProvider> dataProvider, Provider<SocialPref> socialPrefProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.dataProvider = dataProvider;
    this.socialPrefProvider = socialPrefProvider;
  }

  @Override
  public AccOnboardingVM get() {
    // If any provider throws, the exception leaves before newInstance runs, so no view model is
    // constructed for that call.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), fileServiceProvider.get(), dataProvider.get(), socialPrefProvider.get());
  }

  public static AccOnboardingVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<FileService> fileServiceProvider,
      Provider<SocialDataProvider> dataProvider, Provider<SocialPref> socialPrefProvider) {
    return new AccOnboardingVM_Factory(applicationProvider, socialServiceProvider, fileServiceProvider, dataProvider, socialPrefProvider);
  }

  /**
   * Argument positions go straight to the AccOnboardingVM constructor, with the data provider
   * before socialPref, which is the reverse of the order in WelcomeSocialVM_Factory.
   */
  public static AccOnboardingVM newInstance(Application application,
      SocialService socialService, FileService fileService, SocialDataProvider dataProvider,
      SocialPref socialPref) {
    return new AccOnboardingVM(application, socialService, fileService, dataProvider, socialPref);
  }
}
