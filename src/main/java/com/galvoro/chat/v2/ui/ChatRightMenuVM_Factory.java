/*
 * Builds ChatRightMenuVM objects by pairing six injected dependencies with a ViewModelArgs value
 * given at call time. The six Provider fields are fixed once, through create or the constructor.
 * Each get(args) call then pulls one value from every provider and passes them, with args, to
 * newInstance, which calls the ChatRightMenuVM constructor. ChatRightMenuVM_Factory_Impl wraps
 * this class so callers reach it through the ChatRightMenuVM.Factory interface.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.usecase.ConsultUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRightMenuVM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<NewTeleConsultService> newConsultServiceProvider;

  public final Provider<ConsultUseCase> consultUseCaseProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   * A null provider fails only then, with a NullPointerException.
   */
  public ChatRightMenuVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.newConsultServiceProvider = newConsultServiceProvider;
    this.consultUseCaseProvider = consultUseCaseProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
  }

  public static ChatRightMenuVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> newConsultServiceProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider) {
    return new ChatRightMenuVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, newConsultServiceProvider, consultUseCaseProvider, teleConsultServiceProvider);
  }

  /**
   * Builds a ChatRightMenuVM from values already resolved, with no providers involved. Arguments
   * go to the constructor by position, so this parameter order must match the constructor's.
   */
  public static ChatRightMenuVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, NewTeleConsultService newConsultService,
      ConsultUseCase consultUseCase, TeleConsultService teleConsultService, ViewModelArgs args) {
    return new ChatRightMenuVM(schedulersFacade, application, userPrefs, newConsultService, consultUseCase, teleConsultService, args);
  }

  public ChatRightMenuVM get(ViewModelArgs args) {
    // Asks each provider again on every call, in the order of the newInstance parameters. Two
    // ViewModels built here share a dependency only if that provider returns the same object each
    // time. args is passed through unchanged.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), newConsultServiceProvider.get(), consultUseCaseProvider.get(), teleConsultServiceProvider.get(), args);
  }
}
