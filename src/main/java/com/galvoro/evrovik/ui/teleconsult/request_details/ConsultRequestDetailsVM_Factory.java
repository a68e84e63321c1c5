/*
 * Builds ConsultRequestDetailsVM objects that need a ViewModelArgs value from the caller as well
 * as five dependencies taken from providers. Unlike a plain Dagger Factory it has no no-argument
 * get(). Instead, get(args) resolves the Application, TeleConsultService, ConsultUseCase,
 * UserPrefs and IPubsubClient providers on each call and hands them to newInstance, with args
 * last. ConsultRequestDetailsVM_Factory_Impl wraps an instance of this class so callers can pass
 * args through the ConsultRequestDetailsVM.Factory interface.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.usecase.ConsultUseCase;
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
    "rawtypes"
})
public final class ConsultRequestDetailsVM_Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<TeleConsultService> teleConsultServiceProvider;

  public final Provider<ConsultUseCase> consultUseCaseProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<IPubsubClient> pubsubClientProvider;

  public ConsultRequestDetailsVM_Factory(Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<ConsultUseCase> consultUseCaseProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider) {
    this.applicationProvider = applicationProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.consultUseCaseProvider = consultUseCaseProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.pubsubClientProvider = pubsubClientProvider;
  }

  // The args value is passed straight through. The five providers are resolved left to right
  // before the constructor runs, so a provider that throws stops construction before args is used.
  public ConsultRequestDetailsVM get(ViewModelArgs args) {
    return newInstance(applicationProvider.get(), teleConsultServiceProvider.get(), consultUseCaseProvider.get(), userPrefsProvider.get(), pubsubClientProvider.get(), args);
  }

  // Stores the providers without resolving them; the order of the parameters here must match the
  // constructor's.
  public static ConsultRequestDetailsVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<ConsultUseCase> consultUseCaseProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<IPubsubClient> pubsubClientProvider) {
    return new ConsultRequestDetailsVM_Factory(applicationProvider, teleConsultServiceProvider, consultUseCaseProvider, userPrefsProvider, pubsubClientProvider);
  }

  // The argument order here must match the ConsultRequestDetailsVM constructor, with args last.
  public static ConsultRequestDetailsVM newInstance(Application application,
      TeleConsultService teleConsultService, ConsultUseCase consultUseCase, UserPrefs userPrefs,
      IPubsubClient pubsubClient, ViewModelArgs args) {
    return new ConsultRequestDetailsVM(application, teleConsultService, consultUseCase, userPrefs, pubsubClient, args);
  }
}
