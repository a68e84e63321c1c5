/*
 * Builds WelcomeSocialVM instances for Dagger from providers of Application, SocialService,
 * SocialPref, SocialDataProvider and ProfileUseCase. Holding providers defers every lookup to
 * get(), which resolves each one in turn and passes the results to newInstance. create and the
 * constructor do no work beyond storing the providers.
 */
package com.evrovik.manasocial.onboarding;

import android.app.Application;

import com.evrovik.manasocial.api.SocialService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;
import com.evrovik.manasocial.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeSocialVM_Factory implements Factory<WelcomeSocialVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialService> socialServiceProvider;

  public final Provider<SocialPref> socialPrefProvider;

  /**
   * Provider whose get() returns the SocialDataProvider instance that the view model receives as
   * its fourth argument.
   */
  public final Provider<SocialDataProvider> dataProvider;

  public final Provider<ProfileUseCase> profileUseCaseProvider;

  public WelcomeSocialVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialDataProvider> dataProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.socialServiceProvider = socialServiceProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.dataProvider = dataProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public WelcomeSocialVM get() {
    // Java evaluates the arguments left to right, so the application is resolved first and the
    // profile use case last. If any provider throws, the later providers are not called and no
    // WelcomeSocialVM is built.
    return newInstance(applicationProvider.get(), socialServiceProvider.get(), socialPrefProvider.get(), dataProvider.get(), profileUseCaseProvider.get());
  }

  public static WelcomeSocialVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialService> socialServiceProvider, Provider<SocialPref> socialPrefProvider,
      Provider<SocialDataProvider> dataProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new WelcomeSocialVM_Factory(applicationProvider, socialServiceProvider, socialPrefProvider, dataProvider, profileUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved. The
   * parameter order matches the WelcomeSocialVM constructor.
   */
  public static WelcomeSocialVM newInstance(Application application,
      SocialService socialService, SocialPref socialPref, SocialDataProvider dataProvider,
      ProfileUseCase profileUseCase) {
    return new WelcomeSocialVM(application, socialService, socialPref, dataProvider, profileUseCase);
  }
}
