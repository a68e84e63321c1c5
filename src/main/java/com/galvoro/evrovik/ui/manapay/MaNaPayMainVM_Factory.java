/*
 * Builds MaNaPayMainVM instances for dependency injection. Dagger gets the factory from create
 * with providers for schedulers, the application, the data manager and the currency converter.
 * Each get reads one value from every provider and passes them in constructor order to
 * newInstance. Nothing is cached here, so every get call constructs a new view model.
 */
package com.galvoro.evrovik.ui.manapay;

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
 * Empty scope and qualifier metadata mark the view model as unscoped, with all four inputs
 * resolved from unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaNaPayMainVM_Factory implements Factory<MaNaPayMainVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public MaNaPayMainVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.currencyConverterProvider = currencyConverterProvider;
  }

  @Override
  public MaNaPayMainVM get() {
    // Providers are consulted on every get, so the CurrencyConverter and DataManager instances
    // come from their own bindings' lifetimes and this factory never reuses them itself.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), currencyConverterProvider.get());
  }

  public static MaNaPayMainVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    return new MaNaPayMainVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, currencyConverterProvider);
  }

  /**
   * Lets callers build the view model directly from ready values, bypassing the providers
   * entirely.
   */
  public static MaNaPayMainVM newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager, CurrencyConverter currencyConverter) {
    return new MaNaPayMainVM(schedulersFacade, application, dataManager, currencyConverter);
  }
}
