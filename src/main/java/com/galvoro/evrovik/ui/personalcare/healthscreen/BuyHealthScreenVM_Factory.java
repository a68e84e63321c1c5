/*
 * Builds BuyHealthScreenVM objects for Dagger's Factory interface from ten providers: schedulers,
 * the Application, currency conversion, user preferences, data access, promotions and two
 * component view models. The constructor or the static create stores the providers. Then get()
 * pulls one value from each and passes them in a fixed order through newInstance to the view
 * model's constructor. No value is kept between calls, so each get() yields a fresh view model
 * built from whatever the providers return at that moment.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.currency.CurrencyConverter;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.source.ProductDataSource;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp;
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp;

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
public final class BuyHealthScreenVM_Factory implements Factory<BuyHealthScreenVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<CurrencyConverter> currencyConverterProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  // This field and productDataSourceProvider share the type ProductDataSource, so the compiler
  // cannot catch them being swapped. Each must keep its own position in the constructor, create,
  // get and newInstance.
  public final Provider<ProductDataSource> dataSourceProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  public final Provider<PromotionUseCase> promotionsServiceProvider;

  public final Provider<PromotionCouponComp> promotionVMProvider;

  public final Provider<SelectPaymentMethodComp> paymentMethodVMProvider;

  // Stores the providers without checking them. A null provider fails, with a
  // NullPointerException, only when get() calls it.
  public BuyHealthScreenVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<ProductDataSource> dataSourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<PromotionCouponComp> promotionVMProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.currencyConverterProvider = currencyConverterProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.promotionVMProvider = promotionVMProvider;
    this.paymentMethodVMProvider = paymentMethodVMProvider;
  }

  @Override
  public BuyHealthScreenVM get() {
    // Arguments are evaluated left to right, so the providers are asked in field order on every
    // call. The two ProductDataSource values go fifth and seventh, matching the parameters of
    // newInstance.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), currencyConverterProvider.get(), userPrefsProvider.get(), dataSourceProvider.get(), dataManagerProvider.get(), productDataSourceProvider.get(), promotionsServiceProvider.get(), promotionVMProvider.get(), paymentMethodVMProvider.get());
  }

  // Same effect as the constructor, offered as a static entry point with the same parameter order.
  public static BuyHealthScreenVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<UserPrefs> userPrefsProvider, Provider<ProductDataSource> dataSourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<PromotionUseCase> promotionsServiceProvider,
      Provider<PromotionCouponComp> promotionVMProvider,
      Provider<SelectPaymentMethodComp> paymentMethodVMProvider) {
    return new BuyHealthScreenVM_Factory(schedulersFacadeProvider, applicationProvider, currencyConverterProvider, userPrefsProvider, dataSourceProvider, dataManagerProvider, productDataSourceProvider, promotionsServiceProvider, promotionVMProvider, paymentMethodVMProvider);
  }

  // Builds the view model directly from resolved values, skipping the providers, for callers that
  // already hold the dependencies.
  public static BuyHealthScreenVM newInstance(SchedulersFacade schedulersFacade,
      Application application, CurrencyConverter currencyConverter, UserPrefs userPrefs,
      ProductDataSource dataSource, DataManager dataManager,
      ProductDataSource productDataSource, PromotionUseCase promotionsService,
      PromotionCouponComp promotionVM, SelectPaymentMethodComp paymentMethodVM) {
    return new BuyHealthScreenVM(schedulersFacade, application, currencyConverter, userPrefs, dataSource, dataManager, productDataSource, promotionsService, promotionVM, paymentMethodVM);
  }
}
