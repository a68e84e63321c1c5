/*
 * Builds GroupDetailVM from eleven injected dependencies plus a ViewModelArgs value that the
 * caller supplies at creation time. Unlike the other view model factories here, it does not
 * implement Factory and has no no-argument get(). Instead, get(args) takes the runtime arguments,
 * resolves every provider once, and passes all twelve values to newInstance.
 * GroupDetailVM_Factory_Impl wraps an instance of this class to expose it as
 * GroupDetailVM.Factory, so callers reach get(args) through that interface's create(args).
 */
package com.galvoro.evrovik.ui.manachat.groupdetail;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.usecase.LogoutUseCase;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.source.UserInfoUseCases;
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
public final class GroupDetailVM_Factory {
  // Each field holds the provider for one GroupDetailVM constructor dependency; the fields are
  // public final, set once in the constructor and never replaced.
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  // Supplies the Locale handed to the view model as appLocale; it is read again on every
  // get(args), so a provider that follows locale changes yields the current value for each new
  // view model.
  public final Provider<Locale> appLocaleProvider;

  public GroupDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<FileService> fileServiceProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  // Reads all eleven providers in newInstance's parameter order and appends args last; args is
  // never stored on the factory, so each call may pass different arguments and always yields a
  // separate GroupDetailVM.
  public GroupDetailVM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), consultServiceProvider.get(), pubsubClientProvider.get(), fileServiceProvider.get(), lockNotiHandlerProvider.get(), userPrefsProvider.get(), userInfoUseCasesProvider.get(), logoutUseCaseProvider.get(), teleConsultServiceProvider.get(), appLocaleProvider.get(), args);
  }

  // Static wiring entry point; it only calls the constructor, keeping the eleven providers in the
  // same order as the fields and get(args).
  public static GroupDetailVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<IPubsubClient> pubsubClientProvider, Provider<FileService> fileServiceProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<Locale> appLocaleProvider) {
    return new GroupDetailVM_Factory(schedulersFacadeProvider, applicationProvider, consultServiceProvider, pubsubClientProvider, fileServiceProvider, lockNotiHandlerProvider, userPrefsProvider, userInfoUseCasesProvider, logoutUseCaseProvider, teleConsultServiceProvider, appLocaleProvider);
  }

  // Static bridge to the constructor that takes already resolved values; NewTeleConsultService,
  // passed as consultService, and TeleConsultService are separate parameters of different types,
  // and the view model receives both.
  public static GroupDetailVM newInstance(SchedulersFacade schedulersFacade,
      Application application, NewTeleConsultService consultService, IPubsubClient pubsubClient,
      FileService fileService, LockNotiHandler lockNotiHandler, UserPrefs userPrefs,
      UserInfoUseCases userInfoUseCases, LogoutUseCase logoutUseCase,
      TeleConsultService teleConsultService, Locale appLocale, ViewModelArgs args) {
    return new GroupDetailVM(schedulersFacade, application, consultService, pubsubClient, fileService, lockNotiHandler, userPrefs, userInfoUseCases, logoutUseCase, teleConsultService, appLocale, args);
  }
}
