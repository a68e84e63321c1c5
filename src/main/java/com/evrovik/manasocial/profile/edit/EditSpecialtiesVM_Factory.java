/*
 * Builds EditSpecialtiesVM objects from five injected dependencies plus one ViewModelArgs given
 * per call. The constructor stores one Provider per dependency. get(args) asks each Provider for
 * its value only when it runs, then passes those values and args to newInstance, which calls the
 * view model constructor directly. The static create does the same as the constructor, so callers
 * can get a factory without using new.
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
public final class EditSpecialtiesVM_Factory {
  // The Providers themselves are stored, not their values, so nothing is resolved at construction
  // and each get call asks every Provider again.
  public final Provider<Application> applicationProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<SocialDataProvider> providerProvider;

  public EditSpecialtiesVM_Factory(Provider<Application> applicationProvider,
      Provider<SocialPref> prefProvider, Provider<IamService> iamServiceProvider,
      Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.providerProvider = providerProvider;
  }

  // Only args changes from call to call. The other five arguments are fetched in the order
  // application, pref, iamService, useCase, provider, which matches the parameter positions of
  // newInstance.
  public EditSpecialtiesVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), prefProvider.get(), iamServiceProvider.get(), useCaseProvider.get(), providerProvider.get(), args);
  }

  public static EditSpecialtiesVM_Factory create(
      Provider<Application> applicationProvider, Provider<SocialPref> prefProvider,
      Provider<IamService> iamServiceProvider, Provider<ProfileUseCase> useCaseProvider,
      Provider<SocialDataProvider> providerProvider) {
    return new EditSpecialtiesVM_Factory(applicationProvider, prefProvider, iamServiceProvider, useCaseProvider, providerProvider);
  }

  // Takes values that are already resolved, so a view model can be built without any Provider.
  // Each argument goes to the constructor in the same position it has here.
  public static EditSpecialtiesVM newInstance(Application application, SocialPref pref,
      IamService iamService, ProfileUseCase puc, SocialDataProvider provider,
      ViewModelArgs args) {
    return new EditSpecialtiesVM(application, pref, iamService, puc, provider, args);
  }
}
