/*
 * Builds AppPubnubUseCase from three providers: a PubnubPref, a PubnubConfigUseCase and an
 * IPubsubClient. It asks for PubnubConfigUseCase and IPubsubClient rather than
 * AppPubnubConfigUseCase or NewPubsubClient, so the binding decides which concrete objects arrive.
 * get() pulls one value from each provider per call, and nothing is cached here.
 */
package com.galvoro.chatv2.usecase;

import com.galvoro.chatv2.pubsub.IPubsubClient;
import com.galvoro.chatv2.pubsub.PubnubConfigUseCase;
import com.galvoro.chatv2.pubsub.PubnubPref;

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
public final class AppPubnubUseCase_Factory implements Factory<AppPubnubUseCase> {
  public final Provider<PubnubPref> pubnubPrefProvider;

  public final Provider<PubnubConfigUseCase> configUseCaseProvider;

  public final Provider<IPubsubClient> pubnubClientProvider;

  public AppPubnubUseCase_Factory(Provider<PubnubPref> pubnubPrefProvider,
      Provider<PubnubConfigUseCase> configUseCaseProvider,
      Provider<IPubsubClient> pubnubClientProvider) {
    this.pubnubPrefProvider = pubnubPrefProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.pubnubClientProvider = pubnubClientProvider;
  }

  @Override
  public AppPubnubUseCase get() {
    // The order must match the constructor: preference, config use case, then client. Each
    // provider's get() runs again on every call.
    return newInstance(pubnubPrefProvider.get(), configUseCaseProvider.get(), pubnubClientProvider.get());
  }

  // Only stores the providers, and no use case exists until get() is called.
  public static AppPubnubUseCase_Factory create(Provider<PubnubPref> pubnubPrefProvider,
      Provider<PubnubConfigUseCase> configUseCaseProvider,
      Provider<IPubsubClient> pubnubClientProvider) {
    return new AppPubnubUseCase_Factory(pubnubPrefProvider, configUseCaseProvider, pubnubClientProvider);
  }

  public static AppPubnubUseCase newInstance(PubnubPref pubnubPref,
      PubnubConfigUseCase configUseCase, IPubsubClient pubnubClient) {
    return new AppPubnubUseCase(pubnubPref, configUseCase, pubnubClient);
  }
}
