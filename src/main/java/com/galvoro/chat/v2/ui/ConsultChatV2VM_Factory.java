/*
 * Builds ConsultChatV2VM objects from fifteen injected dependencies plus a ViewModelArgs value
 * chosen by the caller. The fifteen Provider fields are set once, through create or the
 * constructor, and none is called until get(args). get then pulls one value from each provider in
 * a fixed order and passes them, with args, to newInstance, which hands all sixteen values to the
 * ConsultChatV2VM constructor. Providers are matched to constructor parameters purely by position.
 * Adding, removing or reordering a dependency therefore means changing the fields, the
 * constructor, create, newInstance and get together. ConsultChatV2VM_Factory_Impl exposes this
 * class through the ConsultChatV2VM.Factory interface.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.evrovik.api.service.FileService;
import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.core.usecase.LogoutUseCase;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.developer.data.response.RemoteBundle;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.source.UserInfoUseCases;
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler;
import com.galvoro.evrovik.usecase.ConsultUseCase;
import com.galvoro.viewmodel.di.ViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultChatV2VM_Factory {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  /**
   * Holds the NewTeleConsultService provider, which is a different type from
   * teleConsultServiceProvider below. The two fill the fifth and fourteenth constructor slots, so
   * swapping them would not compile.
   */
  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<FileService> fileServiceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  public final Provider<ConsultUseCase> consultUseCaseProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  /**
   * Supplies the RemoteBundle, which goes in as the eleventh constructor argument, between
   * currencyConverter and userInfoUseCases.
   */
  public final Provider<RemoteBundle> remoteBundleProvider;

  public final Provider<UserInfoUseCases> userInfoUseCasesProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  /**
   * Supplies the Locale passed as appLocale, the last injected value and the one just before args.
   */
  public final Provider<Locale> appLocaleProvider;

  /**
   * Keeps the fifteen providers without resolving them. A failing binding therefore surfaces when
   * a ConsultChatV2VM is requested, not when this factory is built.
   */
  public ConsultChatV2VM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<RemoteBundle> remoteBundleProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.pubsubClientProvider = pubsubClientProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
    this.consultUseCaseProvider = consultUseCaseProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.remoteBundleProvider = remoteBundleProvider;
    this.userInfoUseCasesProvider = userInfoUseCasesProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same fifteen providers in the same order.
   */
  public static ConsultChatV2VM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<FileService> fileServiceProvider, Provider<DataManager> dataManagerProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider,
      Provider<ConsultUseCase> consultUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<RemoteBundle> remoteBundleProvider,
      Provider<UserInfoUseCases> userInfoUseCasesProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<Locale> appLocaleProvider) {
    return new ConsultChatV2VM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, pubsubClientProvider, consultServiceProvider, fileServiceProvider, dataManagerProvider, lockNotiHandlerProvider, consultUseCaseProvider, currencyConverterProvider, remoteBundleProvider, userInfoUseCasesProvider, logoutUseCaseProvider, teleConsultServiceProvider, appLocaleProvider);
  }

  /**
   * Builds a ConsultChatV2VM straight from resolved values. args travels last, matching its place
   * in the constructor, and every other parameter must stay in constructor order.
   */
  public static ConsultChatV2VM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, IPubsubClient pubsubClient,
      NewTeleConsultService consultService, FileService fileService, DataManager dataManager,
      LockNotiHandler lockNotiHandler, ConsultUseCase consultUseCase,
      CurrencyConverter currencyConverter, RemoteBundle remoteBundle,
      UserInfoUseCases userInfoUseCases, LogoutUseCase logoutUseCase,
      TeleConsultService teleConsultService, Locale appLocale, ViewModelArgs args) {
    return new ConsultChatV2VM(schedulersFacade, application, userPrefs, pubsubClient, consultService, fileService, dataManager, lockNotiHandler, consultUseCase, currencyConverter, remoteBundle, userInfoUseCases, logoutUseCase, teleConsultService, appLocale, args);
  }

  /**
   * On every call, all fifteen providers are asked again, in newInstance parameter order. For
   * example, whether two ViewModels built here share a DataManager depends only on how
   * dataManagerProvider is bound. args passes through untouched.
   */
  public ConsultChatV2VM get(ViewModelArgs args) {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), pubsubClientProvider.get(), consultServiceProvider.get(), fileServiceProvider.get(), dataManagerProvider.get(), lockNotiHandlerProvider.get(), consultUseCaseProvider.get(), currencyConverterProvider.get(), remoteBundleProvider.get(), userInfoUseCasesProvider.get(), logoutUseCaseProvider.get(), teleConsultServiceProvider.get(), appLocaleProvider.get(), args);
  }
}
