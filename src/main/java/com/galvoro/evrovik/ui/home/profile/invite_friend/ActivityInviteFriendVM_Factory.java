/*
 * Supplies ActivityInviteFriendVM objects built from an Application and a PromotionsService. The
 * constructor or create stores the two providers. get pulls one value from each at call time and
 * passes them to newInstance, the single place where the ActivityInviteFriendVM constructor is
 * called.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend;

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
public final class ActivityInviteFriendVM_Factory implements Factory<ActivityInviteFriendVM> {
  public final Provider<Application> applicationProvider;

  public final Provider<PromotionsService> promotionsServiceProvider;

  public ActivityInviteFriendVM_Factory(Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.promotionsServiceProvider = promotionsServiceProvider;
  }

  @Override
  public ActivityInviteFriendVM get() {
    // The application is resolved before the promotions service, so if the first provider throws,
    // the second is never queried.
    return newInstance(applicationProvider.get(), promotionsServiceProvider.get());
  }

  public static ActivityInviteFriendVM_Factory create(
      Provider<Application> applicationProvider,
      Provider<PromotionsService> promotionsServiceProvider) {
    return new ActivityInviteFriendVM_Factory(applicationProvider, promotionsServiceProvider);
  }

  public static ActivityInviteFriendVM newInstance(Application application,
      PromotionsService promotionsService) {
    return new ActivityInviteFriendVM(application, promotionsService);
  }
}
