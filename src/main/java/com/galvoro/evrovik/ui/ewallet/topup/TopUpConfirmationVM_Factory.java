/*
 * Supplies TopUpConfirmationVM instances by pulling a SchedulersFacade, Application, DataManager
 * and CurrencyConverter from four Providers and passing them to its constructor. The providers are
 * stored at construction and read only inside get(), so each dependency is resolved when a view
 * model is built, not when the factory is made. The static newInstance path skips the providers
 * and takes values the caller has already resolved.
 */
package com.galvoro.evrovik.ui.ewallet.topup;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.remote.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here keeps an instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpConfirmationVM_Factory implements Factory<TopUpConfirmationVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  /**
   * Providers are stored without null checks; a null one fails with a NullPointerException only
   * when get() runs.
   */
  public TopUpConfirmationVM_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.currencyConverterProvider = currencyConverterProvider;
  }

  @Override
  public TopUpConfirmationVM get() {
    // Argument order must match the TopUpConfirmationVM constructor: schedulers, application, data
    // manager, converter.
    return new TopUpConfirmationVM(
        schedulersFacadeProvider.get(),
        applicationProvider.get(),
        dataManagerProvider.get(),
        currencyConverterProvider.get());
  }

  public static TopUpConfirmationVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    return new TopUpConfirmationVM_Factory(
        schedulersFacadeProvider,
        applicationProvider,
        dataManagerProvider,
        currencyConverterProvider);
  }

  /** Proxies {@link TopUpConfirmationVM#TopUpConfirmationVM} */
  public static TopUpConfirmationVM newInstance(
      SchedulersFacade schedulersFacade,
      Application application,
      DataManager dataManager,
      CurrencyConverter currencyConverter) {
    return new TopUpConfirmationVM(
        schedulersFacade, application, dataManager, currencyConverter);
  }
}
