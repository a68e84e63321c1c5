/*
 * Builds EditSpecialInterestsVM objects from five injected dependencies plus a ViewModelArgs value
 * given at request time. Unlike the other edit factories, the first dependency is a
 * SchedulersFacade rather than the application. The constructor only saves the providers.
 * get(args) resolves them in field order and passes the results, with args last, to newInstance
 * and on to the view model constructor. EditSpecialInterestsVM_Factory_Impl adapts this class to
 * the EditSpecialInterestsVM.Factory interface.
 */
package com.evrovik.manasocial.profile.edit;

import android.app.Application;

import com.evrovik.manasocial.di.SocialDataProvider;
import com.evrovik.manasocial.di.SocialPref;
import com.evrovik.manasocial.usecase.ProfileUseCase;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditSpecialInterestsVM_Factory {
  /**
   * Listed first, so it is also resolved first on every get(args) call.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SocialPref> prefProvider;

  public final Provider<ProfileUseCase> useCaseProvider;

  public final Provider<SocialDataProvider> providerProvider;

  public EditSpecialInterestsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<SocialPref> prefProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<SocialDataProvider> providerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.prefProvider = prefProvider;
    this.useCaseProvider = useCaseProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Providers are read left to right on each call, and a new view model is built every time. If
   * one provider throws, those after it are not asked.
   */
  public EditSpecialInterestsVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), prefProvider.get(), useCaseProvider.get(), providerProvider.get(), args);
  }

  /**
   * Returns a new factory instance for each call and resolves none of the providers.
   */
  public static EditSpecialInterestsVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<SocialPref> prefProvider,
      Provider<ProfileUseCase> useCaseProvider, Provider<SocialDataProvider> providerProvider) {
    return new EditSpecialInterestsVM_Factory(schedulersFacadeProvider, applicationProvider, prefProvider, useCaseProvider, providerProvider);
  }

  /**
   * Static and provider-free. The SchedulersFacade-first order must match the
   * EditSpecialInterestsVM constructor, since get(args) relies on it.
   */
  public static EditSpecialInterestsVM newInstance(SchedulersFacade schedulersFacade,
      Application application, SocialPref pref, ProfileUseCase useCase, SocialDataProvider provider,
      ViewModelArgs args) {
    return new EditSpecialInterestsVM(schedulersFacade, application, pref, useCase, provider, args);
  }
}
