/*
 * Builds CheckoutConsultVM instances for Dagger's object graph from thirteen injected providers.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * then asks every provider for one value and hands the values to newInstance, which calls the
 * CheckoutConsultVM constructor. The argument order is the same in the fields, the constructor,
 * create, newInstance and the view model constructor, and each position is matched by its type.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.galvoro.core.deeplink.AppStateProvider;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.GeoService;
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
public final class CheckoutConsultVM_Factory implements Factory<CheckoutConsultVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<NewTeleConsultService> consultServiceProvider;

  public final Provider<UpdatePatientUseCase> patientInfoUseCaseProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<PromotionUseCase> promotionUseCaseProvider;

  /**
   * Supplies the SelectPaymentMethodComp that becomes the paymentMethodVM constructor argument.
   */
  public final Provider<SelectPaymentMethodComp> paymentMethodVMProvider;

  public final Provider<PromotionCouponComp> promotionVMProvider;

  public final Provider<FirebaseDataCenter> firebaseDataCenterProvider;

  public final Provider<GeoService> geoServiceProvider;

  public final Provider<IamService> iamServiceProvider;

  /**
   * Wraps a type whose own name ends in Provider, so get on this field returns the
   * AppStateProvider object itself, which reaches the view model as patientState.
   */
  public final Provider<AppStateProvider> patientStateProvider;

  /**
   * Only assigns the providers to final fields. No provider is called here, so a dependency that
   * cannot be resolved causes no failure until get.
   */
  public CheckoutConsultVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UpdatePatientUseCase> patientInfoUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionVMProvider,
      Provider<FirebaseDataCenter> firebaseDataCenterProvider,
      Provider<GeoService> geoServiceProvider, Provider<IamService> iamServiceProvider,
      Provider<AppStateProvider> patientStateProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.consultServiceProvider = consultServiceProvider;
    this.patientInfoUseCaseProvider = patientInfoUseCaseProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.promotionUseCaseProvider = promotionUseCaseProvider;
    this.paymentMethodVMProvider = paymentMethodVMProvider;
    this.promotionVMProvider = promotionVMProvider;
    this.firebaseDataCenterProvider = firebaseDataCenterProvider;
    this.geoServiceProvider = geoServiceProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.patientStateProvider = patientStateProvider;
  }

  @Override
  public CheckoutConsultVM get() {
    // Resolves the providers in field order on each call, and if any provider throws, no view
    // model is created. Whether repeated calls share dependency instances depends on how each
    // provider is scoped, not on this class.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), userPrefsProvider.get(), consultServiceProvider.get(), patientInfoUseCaseProvider.get(), currencyConverterProvider.get(), promotionUseCaseProvider.get(), paymentMethodVMProvider.get(), promotionVMProvider.get(), firebaseDataCenterProvider.get(), geoServiceProvider.get(), iamServiceProvider.get(), patientStateProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order.
   */
  public static CheckoutConsultVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<UserPrefs> userPrefsProvider,
      Provider<NewTeleConsultService> consultServiceProvider,
      Provider<UpdatePatientUseCase> patientInfoUseCaseProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionUseCaseProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionVMProvider,
      Provider<FirebaseDataCenter> firebaseDataCenterProvider,
      Provider<GeoService> geoServiceProvider, Provider<IamService> iamServiceProvider,
      Provider<AppStateProvider> patientStateProvider) {
    return new CheckoutConsultVM_Factory(schedulersFacadeProvider, applicationProvider, userPrefsProvider, consultServiceProvider, patientInfoUseCaseProvider, currencyConverterProvider, promotionUseCaseProvider, paymentMethodVMProvider, promotionVMProvider, firebaseDataCenterProvider, geoServiceProvider, iamServiceProvider, patientStateProvider);
  }

  /**
   * Performs the construction with already-resolved values, so manual wiring or a test can pass
   * its own dependencies. It adds no checks, and a null passes unchanged to the view model
   * constructor.
   */
  public static CheckoutConsultVM newInstance(SchedulersFacade schedulersFacade,
      Application application, UserPrefs userPrefs, NewTeleConsultService consultService,
      UpdatePatientUseCase patientInfoUseCase, CurrencyConverter currencyConverter,
      PromotionUseCase promotionUseCase, SelectPaymentMethodComp paymentMethodVM,
      PromotionCouponComp promotionVM, FirebaseDataCenter firebaseDataCenter,
      GeoService geoService, IamService iamService, AppStateProvider patientState) {
    return new CheckoutConsultVM(schedulersFacade, application, userPrefs, consultService, patientInfoUseCase, currencyConverter, promotionUseCase, paymentMethodVM, promotionVM, firebaseDataCenter, geoService, iamService, patientState);
  }
}
