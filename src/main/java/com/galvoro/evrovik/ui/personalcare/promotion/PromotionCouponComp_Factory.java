/*
 * Makes PromotionCouponComp objects for Dagger from a single PromotionUseCase provider. get()
 * reads that provider and passes its value to newInstance, which calls the constructor, while
 * create() only wraps the provider.
 */
package com.galvoro.evrovik.ui.personalcare.promotion;

import com.galvoro.evrovik.data.usecase.PromotionUseCase;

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
public final class PromotionCouponComp_Factory implements Factory<PromotionCouponComp> {
  public final Provider<PromotionUseCase> promotionServiceProvider;

  public PromotionCouponComp_Factory(Provider<PromotionUseCase> promotionServiceProvider) {
    this.promotionServiceProvider = promotionServiceProvider;
  }

  @Override
  public PromotionCouponComp get() {
    // Returns a new PromotionCouponComp on every call, holding whatever use case the provider
    // yields at that moment.
    return newInstance(promotionServiceProvider.get());
  }

  public static PromotionCouponComp_Factory create(
      Provider<PromotionUseCase> promotionServiceProvider) {
    return new PromotionCouponComp_Factory(promotionServiceProvider);
  }

  public static PromotionCouponComp newInstance(PromotionUseCase promotionService) {
    return new PromotionCouponComp(promotionService);
  }
}
