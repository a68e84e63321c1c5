/*
 * Builds AppLogoutUseCase objects for Dagger from eight providers: user and social preferences, a
 * pubsub client, the Room database, a Context, the IAM service, a SuspiciousChecker and PubNub
 * preferences. The static create only stores the providers, and nothing is resolved until get()
 * runs. get() then pulls one value from each provider and hands them to newInstance, which calls
 * the constructor. The scope metadata is empty, so each get() yields a fresh use case.
 */
package com.galvoro.evrovik.data;

import android.content.Context;

import com.evrovik.api.service.IamService;
import com.evrovik.manasocial.di.SocialPref;
import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.chatv2.pubsub.PubnubPref;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.data.local.room.AppDB;
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppLogoutUseCase_Factory implements Factory<AppLogoutUseCase> {
  // Each provider field is held unresolved. Whether a get() on it returns a shared or a new object
  // is decided by that provider, not by this factory.
  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<SocialPref> socialPrefProvider;

  public final Provider<IPubsubClient> newPubsubClientProvider;

  public final Provider<AppDB> appDBProvider;

  public final Provider<Context> contextProvider;

  public final Provider<IamService> iamServiceProvider;

  public final Provider<SuspiciousChecker> suspiciousCheckerProvider;

  public final Provider<PubnubPref> pubnubPrefProvider;

  public AppLogoutUseCase_Factory(Provider<UserPrefs> userPrefsProvider,
      Provider<SocialPref> socialPrefProvider, Provider<IPubsubClient> newPubsubClientProvider,
      Provider<AppDB> appDBProvider, Provider<Context> contextProvider,
      Provider<IamService> iamServiceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<PubnubPref> pubnubPrefProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.socialPrefProvider = socialPrefProvider;
    this.newPubsubClientProvider = newPubsubClientProvider;
    this.appDBProvider = appDBProvider;
    this.contextProvider = contextProvider;
    this.iamServiceProvider = iamServiceProvider;
    this.suspiciousCheckerProvider = suspiciousCheckerProvider;
    this.pubnubPrefProvider = pubnubPrefProvider;
  }

  // Calls every provider's get() once per call, in the order of the AppLogoutUseCase constructor
  // parameters. A provider that throws stops the call before the use case is built.
  @Override
  public AppLogoutUseCase get() {
    return newInstance(userPrefsProvider.get(), socialPrefProvider.get(), newPubsubClientProvider.get(), appDBProvider.get(), contextProvider.get(), iamServiceProvider.get(), suspiciousCheckerProvider.get(), pubnubPrefProvider.get());
  }

  public static AppLogoutUseCase_Factory create(Provider<UserPrefs> userPrefsProvider,
      Provider<SocialPref> socialPrefProvider, Provider<IPubsubClient> newPubsubClientProvider,
      Provider<AppDB> appDBProvider, Provider<Context> contextProvider,
      Provider<IamService> iamServiceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<PubnubPref> pubnubPrefProvider) {
    return new AppLogoutUseCase_Factory(userPrefsProvider, socialPrefProvider, newPubsubClientProvider, appDBProvider, contextProvider, iamServiceProvider, suspiciousCheckerProvider, pubnubPrefProvider);
  }

  // Constructs the use case directly from values the caller has already resolved, skipping the
  // providers entirely.
  public static AppLogoutUseCase newInstance(UserPrefs userPrefs, SocialPref socialPref,
      IPubsubClient newPubsubClient, AppDB appDB, Context context, IamService iamService,
      SuspiciousChecker suspiciousChecker, PubnubPref pubnubPref) {
    return new AppLogoutUseCase(userPrefs, socialPref, newPubsubClient, appDB, context, iamService, suspiciousChecker, pubnubPref);
  }
}
