/*
 * Builds ConsultPaymentDetailVM objects from ten injected providers. The constructor and create
 * only store the providers. Each get() call asks every provider for one value and passes the ten
 * values to newInstance, which calls the ConsultPaymentDetailVM constructor with them in the same
 * order. Nothing is cached, so every get() yields a new object.
 */
package com.galvoro.evrovik.ui.home.promotion;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp;
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp;
import com.galvoro.evrovik.usecase.UpdatePatientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ConsultPaymentDetailVM_Factory implements Factory<ConsultPaymentDetailVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  // The field name and its type differ: this provider yields an UpdatePatientUseCase, and the
  // value goes into the patientInfoUseCase parameter.
  public final Provider<UpdatePatientUseCase> patientInfoUseCaseProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<PromotionUseCase> promotionUseCaseProvider;

  // This is a different type from the NewTeleConsultService behind consultServiceProvider, and the
  // constructor receives both values.
  public final Provider<TeleConsultService> teleConsultServiceProvider;

  // The field name says VM, but the value it yields is a SelectPaymentMethodComp, passed as
  // paymentMethodVM.
  public final Provider<SelectPaymentMethodComp> paymentMethodVMProvider;

  // Likewise this yields a PromotionCouponComp, passed as promotionVM.
  public final Provider<PromotionCouponComp> promotionVMProvider;

  public ConsultPaymentDetailVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UpdatePatientUseCase> patientInfoUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionVMProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.patientInfoUseCaseProvider = patientInfoUseCaseProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.paymentMethodVMProvider = paymentMethodVMProvider;
    this.promotionVMProvider = promotionVMProvider;
  }

  @Override
  public ConsultPaymentDetailVM get() {
    // Java evaluates the arguments left to right, so the providers are called from
    // schedulersFacadeProvider through promotionVMProvider. If one throws, the ones after it are
    // never called and no ConsultPaymentDetailVM is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), consultServiceProvider.get(), patientInfoUseCaseProvider.get(), currencyConverterProvider.get(), promotionUseCaseProvider.get(), teleConsultServiceProvider.get(), paymentMethodVMProvider.get(), promotionVMProvider.get());
  }

  // Gives the same result as calling the constructor with the same ten providers in the same
  // order.
  public static ConsultPaymentDetailVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UpdatePatientUseCase> patientInfoUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<TeleConsultService> teleConsultServiceProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionVMProvider) {
    return new ConsultPaymentDetailVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, consultServiceProvider, patientInfoUseCaseProvider, currencyConverterProvider, promotionUseCaseProvider, teleConsultServiceProvider, paymentMethodVMProvider, promotionVMProvider);
  }

  // The parameter order here is fixed by the ConsultPaymentDetailVM constructor. The ten parameter
  // types are all different, so mixing up two arguments fails to compile instead of wiring the
  // wrong object. Call this directly only when all ten values are already at hand.
  public static ConsultPaymentDetailVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, NewTeleConsultService consultService,
      UpdatePatientUseCase patientInfoUseCase, CurrencyConverter currencyConverter,
      PromotionUseCase promotionUseCase, TeleConsultService teleConsultService,
      SelectPaymentMethodComp paymentMethodVM, PromotionCouponComp promotionVM) {
    return new ConsultPaymentDetailVM(schedulersFacade, application, userPrefs, consultService, patientInfoUseCase, currencyConverter, promotionUseCase, teleConsultService, paymentMethodVM, promotionVM);
  }
}
