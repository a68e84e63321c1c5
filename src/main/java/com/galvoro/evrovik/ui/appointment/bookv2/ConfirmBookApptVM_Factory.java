/*
 * Supplies ConfirmBookApptVM view models to Dagger. Each one is wired with schedulers, the
 * Application, the appointment service, a currency converter, a MaNaCareDataSource and a
 * SelectPaymentMethodComp. The six providers are fixed at construction. Every get() resolves all
 * of them at that moment and hands the results to newInstance, which calls the ConfirmBookApptVM
 * constructor in the same argument order. No instance is kept, so two get() calls give two
 * separate view models.
 */
package com.galvoro.evrovik.ui.appointment.bookv2;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.remote.ApptService;
import com.galvoro.evrovik.data.source.MaNaCareDataSource;
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp;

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
public final class ConfirmBookApptVM_Factory implements Factory<ConfirmBookApptVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ApptService> apptServiceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<MaNaCareDataSource> mncSourceProvider;

  // Supplies the SelectPaymentMethodComp passed as the last constructor argument. Whether each
  // view model gets its own or a shared one is decided by this provider's binding, not here.
  public final Provider<SelectPaymentMethodComp> paymentVMProvider;

  public ConfirmBookApptVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaCareDataSource> mncSourceProvider,
      Provider<SelectPaymentMethodComp> paymentVMProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.apptServiceProvider = apptServiceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.mncSourceProvider = mncSourceProvider;
    this.paymentVMProvider = paymentVMProvider;
  }

  @Override
  public ConfirmBookApptVM get() {
    // Providers are resolved left to right. If one fails, the later ones are not asked and no view
    // model is returned.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), apptServiceProvider.get(), currencyConverterProvider.get(), mncSourceProvider.get(), paymentVMProvider.get());
  }

  // Static equivalent of the constructor, taking the same six providers in the same order.
  public static ConfirmBookApptVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<ApptService> apptServiceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<MaNaCareDataSource> mncSourceProvider,
      Provider<SelectPaymentMethodComp> paymentVMProvider) {
    return new ConfirmBookApptVM_Factory(schedulersFacadeProvider, applicationProvider, apptServiceProvider, currencyConverterProvider, mncSourceProvider, paymentVMProvider);
  }

  // Builds the view model straight from supplied values and skips the providers. Its parameter
  // order must match the ConfirmBookApptVM constructor.
  public static ConfirmBookApptVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ApptService apptService, CurrencyConverter currencyConverter,
      MaNaCareDataSource mncSource, SelectPaymentMethodComp paymentVM) {
    return new ConfirmBookApptVM(schedulersFacade, application, apptService, currencyConverter, mncSource, paymentVM);
  }
}
