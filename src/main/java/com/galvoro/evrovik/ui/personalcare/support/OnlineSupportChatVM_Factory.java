/*
 * Builds OnlineSupportChatVM objects that need a ViewModelArgs value known only at creation time,
 * alongside ten dependencies taken from providers. Unlike the other factories here it does not
 * implement Dagger's Factory, because its get() takes the args. It is reached through
 * OnlineSupportChatVM_Factory_Impl, which forwards create(args) to it. get() reads every provider
 * once and passes the values plus args to newInstance, which calls the view-model constructor with
 * all eleven arguments in the same order.
 */
package com.galvoro.evrovik.ui.personalcare.support;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.usecase.LogoutUseCase;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineSupportChatVM_Factory {
  // The ten provider fields match the constructor parameters one to one and are read only inside
  // get().
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  // This is separate from teleConsultServiceProvider: it yields NewTeleConsultService, a different
  // type, so the view model receives one service of each type.
  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  // The Locale is injected like any other dependency, so the view model receives whatever value
  // this provider yields when get() runs.
  public final Provider<Locale> appLocaleProvider;

  public OnlineSupportChatVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<IPubsubClient> pubsubClientProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider, Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  // args is not stored but passed straight through as the last constructor argument. Each call can
  // therefore build a view model for different arguments while reusing the same providers.
  public OnlineSupportChatVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), logoutUseCaseProvider.get(), pubsubClientProvider.get(), fileServiceProvider.get(), teleConsultServiceProvider.get(), consultServiceProvider.get(), lockNotiHandlerProvider.get(), appLocaleProvider.get(), args);
  }

  public static OnlineSupportChatVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<IPubsubClient> pubsubClientProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider, Provider<Locale> appLocaleProvider) {
    return new OnlineSupportChatVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, logoutUseCaseProvider, pubsubClientProvider, fileServiceProvider, teleConsultServiceProvider, consultServiceProvider, lockNotiHandlerProvider, appLocaleProvider);
  }

  // Parameter order must match the OnlineSupportChatVM constructor exactly, with args last, after
  // the ten injected dependencies.
  public static OnlineSupportChatVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, LogoutUseCase logoutUseCase,
      IPubsubClient pubsubClient, FileService fileService,
      TeleConsultService teleConsultService, NewTeleConsultService consultService,
      LockNotiHandler lockNotiHandler, Locale appLocale, ViewModelArgs args) {
    return new OnlineSupportChatVM(schedulersFacade, application, userPrefs, logoutUseCase, pubsubClient, fileService, teleConsultService, consultService, lockNotiHandler, appLocale, args);
  }
}
