/*
 * Supplies RequestConsultVM objects that need six dependencies: a scheduler facade, the
 * Application, two tele-consult service types, the request-check use case and a preference store.
 * The providers are fixed in final fields at construction. Every get() reads each provider once
 * and hands the values to newInstance, which runs the RequestConsultVM constructor, so each call
 * returns a separate view model.
 */
package com.galvoro.chat.v2.ui.request;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RequestConsultVM_Factory implements Factory<RequestConsultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Its type is NewTeleConsultService even though the next field is named
  // newTeleConsultServiceProvider; the names and types are paired crosswise, so go by the types
  // when wiring.
  public final Provider<NewTeleConsultService> consultServiceProvider;

  // Supplies the plain TeleConsultService, the fourth constructor argument.
  public final Provider<TeleConsultService> newTeleConsultServiceProvider;

  public final Provider<CheckRequestConsultUseCase> useCaseProvider;

  public final Provider<EvroVikPreference> prefProvider;

  public RequestConsultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider,
      Provider<CheckRequestConsultUseCase> useCaseProvider,
      Provider<EvroVikPreference> prefProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public RequestConsultVM get() {
    // Arguments are evaluated left to right, so the providers are queried in this order; if, say,
    // useCaseProvider throws, the first four have already been asked and prefProvider is never
    // called.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), consultServiceProvider.get(), newTeleConsultServiceProvider.get(), useCaseProvider.get(), prefProvider.get());
  }

  public static RequestConsultVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider,
      Provider<CheckRequestConsultUseCase> useCaseProvider,
      Provider<EvroVikPreference> prefProvider) {
    return new RequestConsultVM_Factory(schedulersFacadeProvider, applicationProvider, consultServiceProvider, newTeleConsultServiceProvider, useCaseProvider, prefProvider);
  }

  // Builds the view model from ready values, with the parameter order matching the constructor:
  // the NewTeleConsultService goes third and the TeleConsultService fourth.
  public static RequestConsultVM newInstance(SchedulersFacade schedulersFacade,
      Application application, NewTeleConsultService consultService,
      TeleConsultService newTeleConsultService, CheckRequestConsultUseCase useCase,
      EvroVikPreference pref) {
    return new RequestConsultVM(schedulersFacade, application, consultService, newTeleConsultService, useCase, pref);
  }
}
