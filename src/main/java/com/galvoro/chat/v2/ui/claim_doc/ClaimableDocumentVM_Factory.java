/*
 * Supplies ClaimableDocumentVM instances to Dagger from five dependency providers, which it
 * resolves lazily. get reads each provider once, in constructor order, and passes the results to
 * newInstance, which calls the view model constructor. create is a static equivalent of the
 * constructor. No scope and no qualifiers are declared, so every get call yields a new view model.
 */
package com.galvoro.chat.v2.ui.claim_doc;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.remote.InvoiceService;
import com.galvoro.evrovik.data.remote.ReportService;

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
public final class ClaimableDocumentVM_Factory implements Factory<ClaimableDocumentVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  // Holds a ReportService despite the field name, and the declared type, not the name, decides
  // what is injected.
  public final Provider<ReportService> searchServiceProvider;

  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public ClaimableDocumentVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ReportService> searchServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
  }

  @Override
  public ClaimableDocumentVM get() {
    // The providers are queried on every call, not when the factory is built, so a failing
    // provider only surfaces when a view model is requested.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), searchServiceProvider.get(), invoiceServiceProvider.get(), currencyConverterProvider.get());
  }

  public static ClaimableDocumentVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ReportService> searchServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    return new ClaimableDocumentVM_Factory(schedulersFacadeProvider, applicationProvider, searchServiceProvider, invoiceServiceProvider, currencyConverterProvider);
  }

  // The positional parameters must match the ClaimableDocumentVM constructor in order and type.
  public static ClaimableDocumentVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ReportService searchService, InvoiceService invoiceService,
      CurrencyConverter currencyConverter) {
    return new ClaimableDocumentVM(schedulersFacade, application, searchService, invoiceService, currencyConverter);
  }
}
