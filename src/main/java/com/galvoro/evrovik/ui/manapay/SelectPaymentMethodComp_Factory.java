/*
 * Builds SelectPaymentMethodComp instances for dependency injection. Dagger gets the factory
 * through create with providers for the data manager, currency converter, MaNaPayConfigTool,
 * ManaCareService and a CoroutineScope. Each get reads every provider once and passes the values
 * in constructor order to newInstance. Unlike the other factories in this package, its object
 * takes no schedulers or application, and it receives a coroutine scope instead.
 */
package com.galvoro.evrovik.ui.manapay;

import com.evrovik.api.service.ManaCareService;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Named qualifier metadata shows that at least one constructor input is bound under a
 * javax.inject.Named name. That provider must therefore come from the matching named binding, not
 * an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SelectPaymentMethodComp_Factory implements Factory<SelectPaymentMethodComp> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<MaNaPayConfigTool> manapayConfigToolProvider;

  public final Provider<ManaCareService> manaCareServiceProvider;

  /**
   * Supplies the CoroutineScope handed to the component; the scope's lifetime is owned by
   * whichever binding provides it.
   */
  public final Provider<CoroutineScope> bgScopeProvider;

  public SelectPaymentMethodComp_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider,
      Provider<ManaCareService> manaCareServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.manapayConfigToolProvider = manapayConfigToolProvider;
    this.manaCareServiceProvider = manaCareServiceProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public SelectPaymentMethodComp get() {
    // Every call reads all five providers, so each component gets whatever scope and services the
    // bindings return at that moment.
    return newInstance(dataManagerProvider.get(), currencyConverterProvider.get(), manapayConfigToolProvider.get(), manaCareServiceProvider.get(), bgScopeProvider.get());
  }

  public static SelectPaymentMethodComp_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider,
      Provider<ManaCareService> manaCareServiceProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new SelectPaymentMethodComp_Factory(dataManagerProvider, currencyConverterProvider, manapayConfigToolProvider, manaCareServiceProvider, bgScopeProvider);
  }

  /**
   * Builds the component directly from supplied values, bypassing providers.
   */
  public static SelectPaymentMethodComp newInstance(DataManager dataManager,
      CurrencyConverter currencyConverter, MaNaPayConfigTool manapayConfigTool,
      ManaCareService manaCareService, CoroutineScope bgScope) {
    return new SelectPaymentMethodComp(dataManager, currencyConverter, manapayConfigTool, manaCareService, bgScope);
  }
}
