/*
 * Builds DeliveryInfoVM objects from three providers: SchedulersFacade, Application and
 * ProductDataSource. The constructor or the static create only stores the providers. Each get then
 * asks every provider for a value and hands the three values to newInstance, which calls the
 * DeliveryInfoVM constructor. newInstance can also be called directly with ready-made values.
 */
package com.galvoro.evrovik.ui.home.profile;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.source.ProductDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryInfoVM_Factory implements Factory<DeliveryInfoVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ProductDataSource> productDataSourceProvider;

  /**
   * The providers are stored as given, with no null check, so a null provider only fails with a
   * NullPointerException when get first runs.
   */
  public DeliveryInfoVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ProductDataSource> productDataSourceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.productDataSourceProvider = productDataSourceProvider;
  }

  @Override
  public DeliveryInfoVM get() {
    // Java evaluates arguments left to right, so each call queries schedulers, then application,
    // then data source, once each.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), productDataSourceProvider.get());
  }

  public static DeliveryInfoVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<ProductDataSource> productDataSourceProvider) {
    return new DeliveryInfoVM_Factory(schedulersFacadeProvider, applicationProvider, productDataSourceProvider);
  }

  public static DeliveryInfoVM newInstance(SchedulersFacade schedulersFacade,
      Application application, ProductDataSource productDataSource) {
    return new DeliveryInfoVM(schedulersFacade, application, productDataSource);
  }
}
