/*
 * Builds ProductVMPFactory for Dagger from eleven providers of services, preferences, data sources
 * and the shopping cart. The constructor or create stores the providers, get resolves each one and
 * passes the results to newInstance, and newInstance calls the ProductVMPFactory constructor in a
 * fixed argument order. Although the Singleton scope is recorded, nothing here caches, so each get
 * call builds a new object unless the caller wraps this factory.
 */
package com.galvoro.evrovik.injection.module.product;

import android.app.Application;

import com.evrovik.api.service.TeleConsultService;
import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.remote.DataManager;
import com.galvoro.evrovik.data.remote.MaNaPayService;
import com.galvoro.evrovik.data.remote.NewTeleConsultService;
import com.galvoro.evrovik.data.source.ProductDataSource;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata only records the Singleton annotation; keeping to one instance is left to
 * whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductVMPFactory_Factory implements Factory<ProductVMPFactory> {
  /**
   * Providers are kept rather than values, so each dependency is fetched only when get runs, not
   * when the factory is wired.
   */
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  public final Provider<ShoppingCart> shoppingCartProvider;

  /**
   * Despite its name, this provider yields a NewTeleConsultService, and it fills the seventh
   * constructor argument.
   */
  public final Provider<NewTeleConsultService> teleConsultServiceProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  /**
   * Named promotionService but typed PromotionUseCase; it fills the ninth argument.
   */
  public final Provider<PromotionUseCase> promotionServiceProvider;

  public final Provider<MaNaPayService> manaPayServiceProvider;

  /**
   * This one yields the TeleConsultService from the api package and fills the eleventh and last
   * argument; keep type and position paired when reordering.
   */
  public final Provider<TeleConsultService> newTeleConsultServiceProvider;

  public ProductVMPFactory_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ShoppingCart> shoppingCartProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<PromotionUseCase> promotionServiceProvider,
      Provider<MaNaPayService> manaPayServiceProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.teleConsultServiceProvider = teleConsultServiceProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.promotionServiceProvider = promotionServiceProvider;
    this.manaPayServiceProvider = manaPayServiceProvider;
    this.newTeleConsultServiceProvider = newTeleConsultServiceProvider;
  }

  @Override
  public ProductVMPFactory get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), dataManagerProvider.get(), userPrefsProvider.get(), productDataSourceProvider.get(), shoppingCartProvider.get(), teleConsultServiceProvider.get(), evroVikPreferenceProvider.get(), promotionServiceProvider.get(), manaPayServiceProvider.get(), newTeleConsultServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and fetches nothing, so it
   * is cheap to call during wiring.
   */
  public static ProductVMPFactory_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<DataManager> dataManagerProvider,
      Provider<UserPrefs> userPrefsProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ShoppingCart> shoppingCartProvider,
      Provider<NewTeleConsultService> teleConsultServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<PromotionUseCase> promotionServiceProvider,
      Provider<MaNaPayService> manaPayServiceProvider,
      Provider<TeleConsultService> newTeleConsultServiceProvider) {
    return new ProductVMPFactory_Factory(schedulersFacadeProvider, applicationProvider, dataManagerProvider, userPrefsProvider, productDataSourceProvider, shoppingCartProvider, teleConsultServiceProvider, evroVikPreferenceProvider, promotionServiceProvider, manaPayServiceProvider, newTeleConsultServiceProvider);
  }

  /**
   * Builds directly from values that are already resolved, bypassing the providers; the argument
   * order must match ProductVMPFactory's constructor exactly, since several parameters are passed
   * by position only.
   */
  public static ProductVMPFactory newInstance(SchedulersFacade schedulersFacade,
      Application application, DataManager dataManager, UserPrefs userPrefs,
      ProductDataSource productDataSource, ShoppingCart shoppingCart,
      NewTeleConsultService teleConsultService, EvroVikPreference evroVikPreference,
      PromotionUseCase promotionService, MaNaPayService manaPayService,
      TeleConsultService newTeleConsultService) {
    return new ProductVMPFactory(schedulersFacade, application, dataManager, userPrefs, productDataSource, shoppingCart, teleConsultService, evroVikPreference, promotionService, manaPayService, newTeleConsultService);
  }
}
