/*
 * Supplies TopUpMainVM instances by resolving a SchedulersFacade, Application, CurrencyConverter
 * and MaNaPayConfigTool from Providers on each get() call. The MaNaPayConfigTool provider links
 * this factory to the tool whose factory carries singleton scope metadata, while this view model
 * carries no scope of its own. Unlike TopUpConfirmationVM, no DataManager is taken here.
 */
package com.galvoro.evrovik.ui.ewallet.topup;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpMainVM_Factory implements Factory<TopUpMainVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  /**
   * Each get() call asks this provider again, so whether the same tool is shared between view
   * models depends on the provider passed in.
   */
  public final Provider<MaNaPayConfigTool> manapayConfigToolProvider;

  public TopUpMainVM_Factory(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.manapayConfigToolProvider = manapayConfigToolProvider;
  }

  @Override
  public TopUpMainVM get() {
    // Every call builds a new view model; the tool must stay the fourth argument to match the
    // constructor's parameter order.
    return new TopUpMainVM(
        schedulersFacadeProvider.get(),
        applicationProvider.get(),
        currencyConverterProvider.get(),
        manapayConfigToolProvider.get());
  }

  public static TopUpMainVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaPayConfigTool> manapayConfigToolProvider) {
    return new TopUpMainVM_Factory(
        schedulersFacadeProvider,
        applicationProvider,
        currencyConverterProvider,
        manapayConfigToolProvider);
  }

  /** Proxies {@link TopUpMainVM#TopUpMainVM} */
  public static TopUpMainVM newInstance(
      SchedulersFacade schedulersFacade,
      Application application,
      CurrencyConverter currencyConverter,
      MaNaPayConfigTool manapayConfigTool) {
    // Takes resolved values directly, for callers that already hold the dependencies instead of
    // providers.
    return new TopUpMainVM(
        schedulersFacade, application, currencyConverter, manapayConfigTool);
  }
}
