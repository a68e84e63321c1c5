/*
 * Produces QuickPaymentVM instances for Dagger from four providers: a NewTeleConsultService, a
 * CurrencyConverter, a SchedulersFacade and the Application. The constructor and create only store
 * the providers. get() resolves them on each call, and newInstance passes the values straight to
 * the view model constructor.
 */
package com.galvoro.evrovik.ui.quickpayment;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickPaymentVM_Factory implements Factory<QuickPaymentVM> {
  // DialogAddVM and PaymentInfoVM in this package take SchedulersFacade first. Here the order
  // starts with the service and converter and ends with Application, so callers of the
  // constructor, create or newInstance must follow this order instead.
  public final Provider<NewTeleConsultService> newTeleConsultServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public QuickPaymentVM_Factory(
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuickPaymentVM get() {
    // Makes four provider lookups per call, in parameter order, so every call yields a new
    // QuickPaymentVM.
    return newInstance(newTeleConsultServiceProvider.get(), currencyConverterProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  public static QuickPaymentVM_Factory create(
      Provider<NewTeleConsultService> newTeleConsultServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new QuickPaymentVM_Factory(newTeleConsultServiceProvider, currencyConverterProvider, schedulersFacadeProvider, applicationProvider);
  }

  // Usable without providers when the four objects are already at hand.
  public static QuickPaymentVM newInstance(NewTeleConsultService newTeleConsultService,
      CurrencyConverter currencyConverter, SchedulersFacade schedulersFacade,
      Application application) {
    return new QuickPaymentVM(newTeleConsultService, currencyConverter, schedulersFacade, application);
  }
}
