package com.galvoro.evrovik.ui.home.profile.reward.redeem;

import android.app.Application;

import com.galvoro.evrovik.data.remote.PromotionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RedemptionVM_Factory implements Factory<RedemptionVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public RedemptionVM_Factory(Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
  }

  @Override
  public RedemptionVM get() {
    // The providers are read at call time, not when the factory is built, so every get() returns a
    // new RedemptionVM made from whatever the providers give at that moment.
    return newInstance(applicationProvider.get(), promotionsServiceProvider.get());
  }

  public static RedemptionVM_Factory create(Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    return new RedemptionVM_Factory(applicationProvider, promotionsServiceProvider);
  }

  // Argument order must match the RedemptionVM constructor: application first, then
  // promotionsService.
  public static RedemptionVM newInstance(Application application,
      PromotionsService promotionsService) {
    return new RedemptionVM(application, promotionsService);
  }
}
