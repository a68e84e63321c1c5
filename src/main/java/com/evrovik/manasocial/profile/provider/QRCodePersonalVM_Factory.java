/*
 * Builds QRCodePersonalVM objects for Dagger by pairing four Providers with the view model's four
 * constructor arguments. The constructor or create stores the Providers. Each get() call then asks
 * every Provider for a value and passes the four values, in a fixed order, to newInstance, which
 * calls the view model's constructor directly.
 */
package com.evrovik.manasocial.profile.provider;

import android.app.Application;

import com.evrovik.api.service.IamService;
import com.evrovik.manasocial.di.SocialDataProvider;
import com.galvoro.core.util.SchedulersFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRCodePersonalVM_Factory implements Factory<QRCodePersonalVM> {
  public final Provider<SchedulersFacade> schedulersFacadeProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<SocialDataProvider> socialDataProvider;

  public QRCodePersonalVM_Factory(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<SocialDataProvider> socialDataProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.applicationProvider = applicationProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.socialDataProvider = socialDataProvider;
  }

  @Override
  public QRCodePersonalVM get() {
    // The Providers are read on every call rather than once in the constructor. So each get()
    // yields a new view model and takes on whatever sharing the Providers themselves apply.
    return newInstance(schedulersFacadeProvider.get(), applicationProvider.get(), iamServiceProvider.get(), socialDataProvider.get());
  }

  public static QRCodePersonalVM_Factory create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Application> applicationProvider, Provider<IamService> iamServiceProvider,
      Provider<SocialDataProvider> socialDataProvider) {
    return new QRCodePersonalVM_Factory(schedulersFacadeProvider, applicationProvider, iamServiceProvider, socialDataProvider);
  }

  /**
   * Static, so a caller that already holds plain dependencies can build the view model without
   * wrapping them in Providers.
   */
  public static QRCodePersonalVM newInstance(SchedulersFacade schedulersFacade,
      Application application, IamService iamService, SocialDataProvider socialDataProvider) {
    return new QRCodePersonalVM(schedulersFacade, application, iamService, socialDataProvider);
  }
}
