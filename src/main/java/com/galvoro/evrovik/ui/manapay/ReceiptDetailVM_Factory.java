/*
 * Builds ReceiptDetailVM instances for dependency injection. Dagger gets the factory through
 * create with six providers: schedulers, application, user preferences, data manager, invoice
 * service and currency converter. Each get call reads every provider once and forwards the values
 * in constructor order to newInstance. Apart from the stored providers no state is held, so every
 * get returns a new view model.
 */
package com.galvoro.evrovik.ui.manapay;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.InvoiceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the view model as unscoped, with every input resolved
 * from an unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptDetailVM_Factory implements Factory<ReceiptDetailVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the InvoiceService handed to the view model alongside the general DataManager; the
   * two reach it as separate dependencies.
   */
  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public ReceiptDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider, Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
  }

  @Override
  public ReceiptDetailVM get() {
    // Providers are queried on each call, so whether the invoice service or data manager is shared
    // between receipts depends on their bindings' scopes.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), dataManagerProvider.get(), invoiceServiceProvider.get(), currencyConverterProvider.get());
  }

  public static ReceiptDetailVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DataManager> dataManagerProvider, Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    return new ReceiptDetailVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, dataManagerProvider, invoiceServiceProvider, currencyConverterProvider);
  }

  /**
   * Lets callers construct the view model directly from values they already have.
   */
  public static ReceiptDetailVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, DataManager dataManager,
      InvoiceService invoiceService, CurrencyConverter currencyConverter) {
    return new ReceiptDetailVM(schedulersFacade, application, userPrefs, dataManager, invoiceService, currencyConverter);
  }
}
