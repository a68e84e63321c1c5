/*
 * Builds ProductsMainVM objects for Dagger's Factory interface from seven providers: schedulers,
 * the Application, the product data source, the shopping cart, product and promotion services, and
 * banner behaviour. The providers are captured once. Each get() resolves all of them and forwards
 * the values in a fixed order through newInstance to the view model's constructor. The factory
 * holds no view model itself, so every get() builds a new one.
 */
package com.galvoro.evrovik.ui.personalcare.main;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.remote.ProductService;
import com.galvoro.evrovik.data.remote.PromotionsService;
import com.galvoro.evrovik.data.source.ProductDataSource;
import com.galvoro.evrovik.ui.banner.BannerBehavior;
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart;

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
public final class ProductsMainVM_Factory implements Factory<ProductsMainVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  public final Provider<ShoppingCart> shoppingCartProvider;

  public final Provider<ProductService> productServiceProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public final Provider<BannerBehavior> bannerBehaviorProvider;

  // Stores each provider without validation. A null provider fails only when get() dereferences
  // it.
  public ProductsMainVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ShoppingCart> shoppingCartProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.productDataSourceProvider = productDataSourceProvider;
    this.shoppingCartProvider = shoppingCartProvider;
    this.productServiceProvider = productServiceProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
    this.bannerBehaviorProvider = bannerBehaviorProvider;
  }

  @Override
  public ProductsMainVM get() {
    // Providers are called left to right in field order on every call, so any side effect in a
    // provider runs each time a view model is built. Since all seven parameter types differ, a
    // misordered argument does not compile.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), productDataSourceProvider.get(), shoppingCartProvider.get(), productServiceProvider.get(), promotionsServiceProvider.get(), bannerBehaviorProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order.
  public static ProductsMainVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ProductDataSource> productDataSourceProvider,
      Provider<ShoppingCart> shoppingCartProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PromotionsService> promotionsServiceProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    return new ProductsMainVM_Factory(schedulersFacadeProvider, applicationProvider, productDataSourceProvider, shoppingCartProvider, productServiceProvider, promotionsServiceProvider, bannerBehaviorProvider);
  }

  // Constructs the view model straight from resolved dependencies, for callers that bypass the
  // providers.
  public static ProductsMainVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ProductDataSource productDataSource, ShoppingCart shoppingCart,
      ProductService productService, PromotionsService promotionsService,
      BannerBehavior bannerBehavior) {
    return new ProductsMainVM(schedulersFacade, application, productDataSource, shoppingCart, productService, promotionsService, bannerBehavior);
  }
}
