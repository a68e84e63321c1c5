/*
 * Builds NewPubsubClient objects for Dagger from four providers: a background CoroutineScope, a
 * PubnubConfigUseCase, a LifecycleOwner and a PubnubPref. get() asks every provider for a value on
 * each call and passes the results to newInstance, which calls the constructor. The scope metadata
 * is empty, so this factory keeps nothing between calls and each get() returns a new client. The
 * qualifier metadata names javax.inject.Named, so one or more of these dependencies are chosen by
 * a @Named qualifier.
 */
package com.galvoro.chatv2.pubsub;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPubsubClient_Factory implements Factory<NewPubsubClient> {
  public final Provider<CoroutineScope> bgScopeProvider;

  public final Provider<PubnubConfigUseCase> configUseCaseProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<PubnubPref> pubnubPrefProvider;

  public NewPubsubClient_Factory(Provider<CoroutineScope> bgScopeProvider,
      Provider<PubnubConfigUseCase> configUseCaseProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<PubnubPref> pubnubPrefProvider) {
    this.bgScopeProvider = bgScopeProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.pubnubPrefProvider = pubnubPrefProvider;
  }

  @Override
  public NewPubsubClient get() {
    // The argument order must match the constructor: scope, config use case, lifecycle owner, then
    // preference.
    return newInstance(bgScopeProvider.get(), configUseCaseProvider.get(), lifecycleOwnerProvider.get(), pubnubPrefProvider.get());
  }

  // Only stores the providers, and nothing is built until get() is called.
  public static NewPubsubClient_Factory create(Provider<CoroutineScope> bgScopeProvider,
      Provider<PubnubConfigUseCase> configUseCaseProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<PubnubPref> pubnubPrefProvider) {
    return new NewPubsubClient_Factory(bgScopeProvider, configUseCaseProvider, lifecycleOwnerProvider, pubnubPrefProvider);
  }

  // Lets callers build a client from values they already have, without any providers.
  public static NewPubsubClient newInstance(CoroutineScope bgScope,
      PubnubConfigUseCase configUseCase, LifecycleOwner lifecycleOwner, PubnubPref pubnubPref) {
    return new NewPubsubClient(bgScope, configUseCase, lifecycleOwner, pubnubPref);
  }
}
