/*
 * Supplies RewardActivityVM objects from a SchedulersFacade, an Application and a
 * PromotionUseCase. Construction only stores the providers. get queries each one once per call, in
 * that order, and hands the values to newInstance, the one place here that calls the
 * RewardActivityVM constructor.
 */
package com.galvoro.evrovik.ui.home.profile.reward;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;
import com.galvoro.evrovik.data.usecase.PromotionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardActivityVM_Factory implements Factory<RewardActivityVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<PromotionUseCase> promotionServiceProvider;

  /**
   * The first two parameters follow the same order as DeliveryInfoVM_Factory, schedulers then
   * application, with the promotion use case last. This order has to stay in step with the
   * RewardActivityVM constructor when dependencies change.
   */
  public RewardActivityVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PromotionUseCase> promotionServiceProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public RewardActivityVM get() {
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), promotionServiceProvider.get());
  }

  public static RewardActivityVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<PromotionUseCase> promotionServiceProvider) {
    return new RewardActivityVM_Factory(schedulersFacadeProvider, applicationProvider, promotionServiceProvider);
  }

  /**
   * Can be called directly with hand-made values, skipping the providers entirely.
   */
  public static RewardActivityVM newInstance(SchedulersFacade schedulersFacade,
      Application application, PromotionUseCase promotionService) {
    return new RewardActivityVM(schedulersFacade, application, promotionService);
  }
}
