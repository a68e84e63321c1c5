/*
 * Supplies MyRewardVM objects from an Application, a PromotionUseCase and a BusinessUseCase. The
 * providers are stored at construction and queried only inside get, once each per call.
 * newInstance then passes the values to the MyRewardVM constructor.
 */
package com.galvoro.evrovik.ui.home.profile.reward;

import android.app.Application;

import com.galvoro.evrovik.data.usecase.PromotionUseCase;
import com.galvoro.evrovik.usecase.BusinessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRewardVM_Factory implements Factory<MyRewardVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionUseCase> promotionServiceProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * The order is application, promotion use case, business use case, which reverses the last two
   * relative to DetailCouponVM_Factory. No provider is null-checked, so a null one fails with a
   * NullPointerException only when get runs.
   */
  public MyRewardVM_Factory(Provider<Application> applicationProvider,
      Provider<PromotionUseCase> promotionServiceProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionServiceProvider = promotionServiceProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public MyRewardVM get() {
    return newInstance(applicationProvider.get(), promotionServiceProvider.get(), businessUseCaseProvider.get());
  }

  public static MyRewardVM_Factory create(Provider<Application> applicationProvider,
      Provider<PromotionUseCase> promotionServiceProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new MyRewardVM_Factory(applicationProvider, promotionServiceProvider, businessUseCaseProvider);
  }

  public static MyRewardVM newInstance(Application application, PromotionUseCase promotionService,
      BusinessUseCase businessUseCase) {
    return new MyRewardVM(application, promotionService, businessUseCase);
  }
}
