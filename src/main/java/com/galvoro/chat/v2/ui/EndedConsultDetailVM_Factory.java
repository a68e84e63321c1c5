/*
 * Builds EndedConsultDetailVM instances for Dagger. It keeps one Provider for each constructor
 * dependency and resolves them only when an instance is requested. The component wires the factory
 * through create or the constructor, then calls get. get pulls a value from each of the nine
 * providers in a fixed order and hands them to newInstance, which calls the view model
 * constructor. No scope is declared, so each get call builds a fresh view model, while whether its
 * dependencies are shared depends on how their own providers are bound.
 */
package com.galvoro.chat.v2.ui;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.chat.data.remote.DoctorEmcService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.InvoiceService;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.remote.PrescriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the view model as unscoped, and the empty QualifierMetadata means
 * none of its dependencies is requested under a qualifier annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndedConsultDetailVM_Factory implements Factory<EndedConsultDetailVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<DoctorEmcService> emcServiceProvider;

  public final Provider<PrescriptionService> prescriptionServiceProvider;

  // The field names do not follow the type names here: this one carries a NewTeleConsultService,
  // while newTeleConsultServiceProvider below carries a TeleConsultService, so go by the declared
  // Provider type when editing.
  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<InvoiceService> invoiceServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<TeleConsultService> newTeleConsultServiceProvider;

  // Only stores the providers and resolves nothing, so building the factory triggers no service or
  // application lookups.
  public EndedConsultDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DoctorEmcService> emcServiceProvider,
      Provider<PrescriptionService> prescriptionServiceProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.emcServiceProvider = emcServiceProvider;
    this.prescriptionServiceProvider = prescriptionServiceProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.invoiceServiceProvider = invoiceServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
  }

  @Override
  public EndedConsultDetailVM get() {
    // Each provider's get runs here once per call, left to right in constructor-parameter order,
    // and a provider that throws stops creation before the view model constructor runs.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), emcServiceProvider.get(), prescriptionServiceProvider.get(), consultServiceProvider.get(), invoiceServiceProvider.get(), currencyConverterProvider.get(), newTeleConsultServiceProvider.get());
  }

  // Static entry that forwards the same nine providers unchanged to the constructor.
  public static EndedConsultDetailVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<DoctorEmcService> emcServiceProvider,
      Provider<PrescriptionService> prescriptionServiceProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<InvoiceService> invoiceServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider) {
    return new EndedConsultDetailVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, emcServiceProvider, prescriptionServiceProvider, consultServiceProvider, invoiceServiceProvider, currencyConverterProvider, newTeleConsultServiceProvider);
  }

  // Takes already-resolved dependencies so a view model can be built without providers, and its
  // argument order must stay in step with the EndedConsultDetailVM constructor.
  public static EndedConsultDetailVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, DoctorEmcService emcService,
      PrescriptionService prescriptionService, NewTeleConsultService consultService,
      InvoiceService invoiceService, CurrencyConverter currencyConverter,
      TeleConsultService newTeleConsultService) {
    return new EndedConsultDetailVM(schedulersFacade, application, userPrefs, emcService, prescriptionService, consultService, invoiceService, currencyConverter, newTeleConsultService);
  }
}
