/*
 * Builds BannerIntroVM objects for Dagger from the same three dependencies that BannerAskVM uses:
 * schedulers, the application and a BannerBehavior. get() reads the providers and hands the values
 * to newInstance, which calls the constructor, and create() wraps a set of providers.
 */
package com.galvoro.evrovik.ui.banner;

import android.app.Application;

import com.galvoro.core.util.SchedulersFacade;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerIntroVM_Factory implements Factory<BannerIntroVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BannerBehavior> bannerBehaviorProvider;

  public BannerIntroVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.bannerBehaviorProvider = bannerBehaviorProvider;
  }

  @Override
  public BannerIntroVM get() {
    // Each call builds a new BannerIntroVM, reading the providers in constructor order.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), bannerBehaviorProvider.get());
  }

  public static BannerIntroVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    return new BannerIntroVM_Factory(schedulersFacadeProvider, applicationProvider, bannerBehaviorProvider);
  }

  // Lets callers that already hold the dependencies build the view model without providers.
  public static BannerIntroVM newInstance(SchedulersFacade schedulersFacade,
      Application application, BannerBehavior bannerBehavior) {
    return new BannerIntroVM(schedulersFacade, application, bannerBehavior);
  }
}
