/*
 * Builds EditAboutVM objects by combining four injected dependencies with a ViewModelArgs value
 * supplied at call time. This class does not implement Dagger's Factory, because get() needs that
 * runtime argument. EditAboutVM_Factory_Impl wraps it and exposes get(args) through the
 * EditAboutVM.Factory interface. The providers are read fresh on each get().
 */
package com.evrovik.manasocial.profile.edit;

import android.app.Application;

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
public final class EditAboutVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  /**
   * Supplies the SocialDataProvider, passed as the fourth view model argument. args always comes
   * last.
   */
  public final Provider<SocialDataProvider> providerProvider;

  public EditAboutVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.useCaseProvider = useCaseProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * The providers are asked left to right, then args is appended unchanged. Two calls with the
   * same args still give two distinct view models.
   */
  public EditAboutVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), prefProvider.get(), useCaseProvider.get(), providerProvider.get(), args);
  }

  public static EditAboutVM_Factory create(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    return new EditAboutVM_Factory(applicationProvider, prefProvider, useCaseProvider, providerProvider);
  }

  /**
   * Static and provider-free. The parameter order must track the EditAboutVM constructor, because
   * get() relies on it.
   */
  public static EditAboutVM newInstance(Application application, SocialPref pref,
      ProfileUseCase useCase, SocialDataProvider provider, ViewModelArgs args) {
    return new EditAboutVM(application, pref, useCase, provider, args);
  }
}
