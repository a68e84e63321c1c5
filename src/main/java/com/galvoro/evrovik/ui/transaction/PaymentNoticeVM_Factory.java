/*
 * Builds PaymentNoticeVM objects for Dagger from seven providers: SchedulersFacade, Application,
 * UserPrefs, PaymentUseCase, PrescriptionService, DoctorEmcService and CurrencyConverter. The
 * constructor and create() only store providers, so nothing is resolved until get() is called.
 * get() resolves every provider on each call, then newInstance passes the values to the
 * PaymentNoticeVM constructor in the same order. Any change to the view model constructor needs
 * the fields, constructor, create(), get() and newInstance kept in the same parameter order.
 */
package com.galvoro.evrovik.ui.transaction;

import android.app.Application;

import com.galvoro.chat.data.remote.DoctorEmcService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.PaymentUseCase;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.PrescriptionService;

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
public final class PaymentNoticeVM_Factory implements Factory<PaymentNoticeVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<PaymentUseCase> paymentUseCaseProvider;

  public final Provider<PrescriptionService> prescriptionServiceProvider;

  // Holds the DoctorEmcService provider. Its name differs from the type name, but it still maps to
  // the sixth constructor argument.
  public final Provider<DoctorEmcService> emcServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public PaymentNoticeVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PrescriptionService> prescriptionServiceProvider,
      Provider<DoctorEmcService> emcServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.prescriptionServiceProvider = prescriptionServiceProvider;
    this.emcServiceProvider = emcServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
  }

  // Each view model costs seven provider calls, made left to right. A provider that throws stops
  // construction, and the later providers are not asked.
  @Override
  public PaymentNoticeVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), paymentUseCaseProvider.get(), prescriptionServiceProvider.get(), emcServiceProvider.get(), currencyConverterProvider.get());
  }

  public static PaymentNoticeVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<PrescriptionService> prescriptionServiceProvider,
      Provider<DoctorEmcService> emcServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider) {
    return new PaymentNoticeVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, paymentUseCaseProvider, prescriptionServiceProvider, emcServiceProvider, currencyConverterProvider);
  }

  // Static path for callers that already hold all seven values; it resolves nothing itself.
  public static PaymentNoticeVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, PaymentUseCase paymentUseCase,
      PrescriptionService prescriptionService, DoctorEmcService emcService,
      CurrencyConverter currencyConverter) {
    return new PaymentNoticeVM(schedulersFacade, application, userPrefs, paymentUseCase, prescriptionService, emcService, currencyConverter);
  }
}
