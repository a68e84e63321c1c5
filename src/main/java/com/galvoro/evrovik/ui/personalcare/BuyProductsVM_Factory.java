/*
 * Builds BuyProductsVM objects for Dagger from ten providers stored once in the constructor. Each
 * get() call asks every provider for one value, in the fixed constructor order, and hands the
 * results to newInstance, which calls the BuyProductsVM constructor. The static create yields an
 * equivalent factory, and newInstance can build the view model directly when all ten dependencies
 * are already resolved. Nothing is cached between calls.
 */
package com.galvoro.evrovik.ui.personalcare;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.source.ProductDataSource;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.evrovik.data.validation.PatientValidationCenter;
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp;
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyProductsVM_Factory implements Factory<BuyProductsVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  /**
   * This provider supplies a PromotionUseCase, which reaches the view model as its
   * promotionsService argument.
   */
  public final Provider<PromotionUseCase> promotionsServiceProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<PatientValidationCenter> patientValidationCenterProvider;

  /**
   * Supplies a SelectPaymentMethodComp, handed to the view model in the ninth argument slot as
   * paymentMethodVM.
   */
  public final Provider<SelectPaymentMethodComp> paymentMethodVMProvider;

  /**
   * Supplies a PromotionCouponComp, the tenth and last constructor argument; whether each view
   * model gets its own component depends on what this provider returns.
   */
  public final Provider<PromotionCouponComp> promotionCouponVMProvider;

  public BuyProductsVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionCouponVMProvider) {
    // Only stores the providers and calls none of them, so no dependency is resolved until get()
    // runs.
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.patientValidationCenterProvider = patientValidationCenterProvider;
    this.paymentMethodVMProvider = paymentMethodVMProvider;
    this.promotionCouponVMProvider = promotionCouponVMProvider;
  }

  @Override
  public BuyProductsVM get() {
    // Each provider's get() runs once per call, in argument order, so a failure in an early
    // provider stops the later ones from being asked and no view model is built.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), productDataSourceProvider.get(), currencyConverterProvider.get(), promotionsServiceProvider.get(), userPrefsProvider.get(), patientValidationCenterProvider.get(), paymentMethodVMProvider.get(), promotionCouponVMProvider.get());
  }

  public static BuyProductsVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<PatientValidationCenter> patientValidationCenterProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider,
      Provider<PromotionCouponComp> promotionCouponVMProvider) {
    return new BuyProductsVM_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, productDataSourceProvider, currencyConverterProvider, promotionsServiceProvider, userPrefsProvider, patientValidationCenterProvider, paymentMethodVMProvider, promotionCouponVMProvider);
  }

  /**
   * Builds the view model with no providers involved, passing the ten values straight to the
   * constructor in the same order get() uses.
   */
  public static BuyProductsVM newInstance(SchedulersFacade schedulersFacade, Application application,
      DataManager dataManager, ProductDataSource productDataSource,
      CurrencyConverter currencyConverter, PromotionUseCase promotionsService,
      UserPrefs userPrefs, PatientValidationCenter patientValidationCenter,
      SelectPaymentMethodComp paymentMethodVM, PromotionCouponComp promotionCouponVM) {
    return new BuyProductsVM(schedulersFacade, application, dataManager, productDataSource, currencyConverter, promotionsService, userPrefs, patientValidationCenter, paymentMethodVM, promotionCouponVM);
  }
}
