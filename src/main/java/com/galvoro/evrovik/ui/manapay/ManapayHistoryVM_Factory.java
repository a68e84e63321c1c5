/*
 * Builds ManapayHistoryVM instances for dependency injection. Dagger gets the factory through
 * create, supplying six providers: schedulers, application, user preferences, data manager,
 * currency converter and the app Locale. Each get call reads every provider once and passes the
 * values in constructor order to newInstance. The factory keeps only the providers, so each get
 * produces a new view model whose inputs reflect whatever the bindings return at that moment.
 */
package com.galvoro.evrovik.ui.manapay;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the view model as unscoped, with each of its six inputs
 * taken from an unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManapayHistoryVM_Factory implements Factory<ManapayHistoryVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  /**
   * Supplies the Locale passed to the view model; which Locale arrives is settled by its binding,
   * not here.
   */
  public final Provider<Locale> appLocaleProvider;

  public ManapayHistoryVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider, Provider<Locale> appLocaleProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.appLocaleProvider = appLocaleProvider;
  }

  @Override
  public ManapayHistoryVM get() {
    // All six providers are read on each call, so a changed Locale or preference binding shows up
    // in view models built afterwards.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), currencyConverterProvider.get(), appLocaleProvider.get());
  }

  public static ManapayHistoryVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider, Provider<Locale> appLocaleProvider) {
    return new ManapayHistoryVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, dataManagerProvider, currencyConverterProvider, appLocaleProvider);
  }

  /**
   * Builds the view model straight from supplied values, for callers that already hold them.
   */
  public static ManapayHistoryVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, DataManager dataManager,
      CurrencyConverter currencyConverter, Locale appLocale) {
    return new ManapayHistoryVM(schedulersFacade, application, userPrefs, dataManager, currencyConverter, appLocale);
  }
}
