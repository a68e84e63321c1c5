/*
 * Supplies DetailCouponVM objects from three providers: an Application, a BusinessUseCase and a
 * PromotionUseCase held in a field named promotionServiceProvider. On every call, get asks each
 * provider for a value and passes the values to newInstance, which invokes the DetailCouponVM
 * constructor. create is a static form of the constructor.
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
public final class DetailCouponVM_Factory implements Factory<DetailCouponVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<BusinessUseCase> businessUseCaseProvider;

  public final Provider<PromotionUseCase> promotionServiceProvider;

  /**
   * The parameter order is application, business use case, then promotion use case, matching the
   * DetailCouponVM constructor. MyRewardVM_Factory in the same package takes the last two in the
   * opposite order, so an argument list copied between the two classes has to be reordered.
   */
  public DetailCouponVM_Factory(Provider<Application> applicationProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<PromotionUseCase> promotionServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public DetailCouponVM get() {
    return newInstance(applicationProvider.get(), businessUseCaseProvider.get(), promotionServiceProvider.get());
  }

  public static DetailCouponVM_Factory create(Provider<Application> applicationProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<PromotionUseCase> promotionServiceProvider) {
    return new DetailCouponVM_Factory(applicationProvider, businessUseCaseProvider, promotionServiceProvider);
  }

  public static DetailCouponVM newInstance(Application application,
      BusinessUseCase businessUseCase, PromotionUseCase promotionService) {
    return new DetailCouponVM(application, businessUseCase, promotionService);
  }
}
