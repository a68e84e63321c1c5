/*
 * Builds TransactionDetailsVM objects for Dagger from five providers: InvoiceService,
 * CurrencyConverter, PaymentUseCase, SchedulersFacade and Application. The constructor or create()
 * stores the providers, and they are resolved only inside get(), once per call. newInstance then
 * forwards the results to the view model constructor. Here the Application comes last, while
 * PaymentNoticeVM_Factory in the same package takes it second, so parameter order must be copied
 * from this view model's constructor rather than from a sibling.
 */
package com.galvoro.evrovik.ui.transaction;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.PaymentUseCase;
import com.galvoro.evrovik.data.remote.InvoiceService;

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
public final class TransactionDetailsVM_Factory implements Factory<TransactionDetailsVM> {
  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public TransactionDetailsVM_Factory(Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
  }

  // Each call returns a new view model. Whether its dependencies are shared with other instances
  // depends on how each provider is bound.
  @Override
  public TransactionDetailsVM get() {
    return newInstance(invoiceServiceProvider.get(), currencyConverterProvider.get(), paymentUseCaseProvider.get(), schedulersFacadeProvider.get(), applicationProvider.get());
  }

  // Static entry point that wraps the providers without resolving them.
  public static TransactionDetailsVM_Factory create(
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider) {
    return new TransactionDetailsVM_Factory(invoiceServiceProvider, currencyConverterProvider, paymentUseCaseProvider, schedulersFacadeProvider, applicationProvider);
  }

  // The argument order matches the TransactionDetailsVM constructor exactly, with Application
  // last.
  public static TransactionDetailsVM newInstance(InvoiceService invoiceService,
      CurrencyConverter currencyConverter, PaymentUseCase paymentUseCase,
      SchedulersFacade schedulersFacade, Application application) {
    return new TransactionDetailsVM(invoiceService, currencyConverter, paymentUseCase, schedulersFacade, application);
  }
}
