/*
 * Produces SelectDateTimeVM view models for Dagger by combining schedulers, the Application, the
 * appointment service and a Locale. The constructor or the static create stores the four
 * providers. Each get() reads all four and passes them to newInstance, which invokes the
 * SelectDateTimeVM constructor in the same parameter order. Nothing is cached, so each call yields
 * a new view model.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.ApptService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SelectDateTimeVM_Factory implements Factory<SelectDateTimeVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ApptService> apptServiceProvider;

  // Supplies the Locale handed to the view model. It is read on every get(), so if this provider's
  // value changes, only view models built afterwards receive the new Locale.
  public final Provider<Locale> appLocaleProvider;

  public SelectDateTimeVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider,
      Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public SelectDateTimeVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), apptServiceProvider.get(), appLocaleProvider.get());
  }

  public static SelectDateTimeVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider,
      Provider<Locale> appLocaleProvider) {
    return new SelectDateTimeVM_Factory(schedulersFacadeProvider, applicationProvider, apptServiceProvider, appLocaleProvider);
  }

  // Direct path for callers that already hold the four values. The parameter order must stay
  // aligned with the SelectDateTimeVM constructor.
  public static SelectDateTimeVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ApptService apptService, Locale appLocale) {
    return new SelectDateTimeVM(schedulersFacade, application, apptService, appLocale);
  }
}
