/*
 * Builds BannerAskVM objects for Dagger from three providers: schedulers, the application and a
 * BannerBehavior. get() reads each provider and passes the values to newInstance, which calls the
 * constructor. create() wraps the providers in a factory.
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
public final class BannerAskVM_Factory implements Factory<BannerAskVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<BannerBehavior> bannerBehaviorProvider;

  public BannerAskVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.bannerBehaviorProvider = bannerBehaviorProvider;
  }

  @Override
  public BannerAskVM get() {
    // Each call builds a new BannerAskVM, and the providers are read in constructor order.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), bannerBehaviorProvider.get());
  }

  public static BannerAskVM_Factory create(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider,
      Provider<BannerBehavior> bannerBehaviorProvider) {
    return new BannerAskVM_Factory(schedulersFacadeProvider, applicationProvider, bannerBehaviorProvider);
  }

  // Callers holding the three dependencies can build the view model directly, without providers.
  public static BannerAskVM newInstance(SchedulersFacade schedulersFacade,
      Application application, BannerBehavior bannerBehavior) {
    return new BannerAskVM(schedulersFacade, application, bannerBehavior);
  }
}
