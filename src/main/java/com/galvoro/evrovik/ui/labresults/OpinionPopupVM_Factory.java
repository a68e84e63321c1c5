/*
 * Creates OpinionPopupVM instances for Dagger from providers of the lab result service, user
 * preferences, the currency converter, the scheduler facade and the Application. create wraps the
 * five providers. get resolves each of them on every call and passes the values to newInstance,
 * which invokes the constructor. Unlike the other lab result factories here, this one puts the
 * scheduler and Application providers last, matching this view model's constructor.
 */
package com.galvoro.evrovik.ui.labresults;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.LabResultService;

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
public final class OpinionPopupVM_Factory implements Factory<OpinionPopupVM> {
  public final Provider<LabResultService> labResultServiceProvider;

  public final Provider<UserPrefs> mPrefProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Only stores the providers; nothing is resolved until get.
  public OpinionPopupVM_Factory(Provider<LabResultService> labResultServiceProvider,
      Provider<UserPrefs> mPrefProvider, Provider<CurrencyConverter> currencyConverterProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.labResultServiceProvider = labResultServiceProvider;
    this.mPrefProvider = mPrefProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OpinionPopupVM get() {
    // No instance is cached, so two get calls give two view models. Whether they share the service
    // or the preferences depends on how those providers are scoped.
    return newInstance(labResultServiceProvider.get(), mPrefProvider.get(), currencyConverterProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static OpinionPopupVM_Factory create(Provider<LabResultService> labResultServiceProvider,
      Provider<UserPrefs> mPrefProvider, Provider<CurrencyConverter> currencyConverterProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new OpinionPopupVM_Factory(labResultServiceProvider, mPrefProvider, currencyConverterProvider, schedulersFacadeProvider, applicationProvider);
  }

  // The parameter order must track the OpinionPopupVM constructor. All five types differ, so a
  // mismatch fails to compile rather than wiring values into the wrong place.
  public static OpinionPopupVM newInstance(LabResultService labResultService, UserPrefs mPref,
      CurrencyConverter currencyConverter, SchedulersFacade schedulersFacade,
      Application application) {
    return new OpinionPopupVM(labResultService, mPref, currencyConverter, schedulersFacade, application);
  }
}
