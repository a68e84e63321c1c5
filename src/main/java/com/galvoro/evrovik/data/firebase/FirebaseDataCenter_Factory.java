/*
 * Supplies FirebaseDataCenter objects to Dagger from five providers: a remote-config use case, the
 * config service, the app's EvroVikPreference, a Context and a FirebaseRemoteConfigApp. The static
 * create stores the providers without touching them. get() resolves all five, and newInstance
 * forwards them to the constructor. No scope is recorded, so every get() constructs a new
 * FirebaseDataCenter.
 */
package com.galvoro.evrovik.data.firebase;

import android.content.Context;

import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase;
import com.galvoro.firebase.remoteconfig.FirebaseRemoteConfigApp;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.remote.ConfigService;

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
public final class FirebaseDataCenter_Factory implements Factory<FirebaseDataCenter> {
  public final Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider;

  public final Provider<ConfigService> configServiceProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FirebaseRemoteConfigApp> frcAppProvider;

  // The constructor only keeps references. A null provider would fail later, at the first get(),
  // rather than here.
  public FirebaseDataCenter_Factory(Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigApp> frcAppProvider) {
    this.firebaseConfigUseCaseProvider = firebaseConfigUseCaseProvider;
    this.configServiceProvider = configServiceProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.contextProvider = contextProvider;
    this.frcAppProvider = frcAppProvider;
  }

  // Resolves the providers left to right in constructor order, so any side effects of a provider's
  // get() happen in that sequence on every call.
  @Override
  public FirebaseDataCenter get() {
    return newInstance(firebaseConfigUseCaseProvider.get(), configServiceProvider.get(), evroVikPreferenceProvider.get(), contextProvider.get(), frcAppProvider.get());
  }

  public static FirebaseDataCenter_Factory create(
      Provider<FirebaseConfigUseCase> firebaseConfigUseCaseProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigApp> frcAppProvider) {
    return new FirebaseDataCenter_Factory(firebaseConfigUseCaseProvider, configServiceProvider, evroVikPreferenceProvider, contextProvider, frcAppProvider);
  }

  // Bypasses the providers so a caller can build the object from values it already holds. The
  // arguments come in the same order that get() uses.
  public static FirebaseDataCenter newInstance(FirebaseConfigUseCase firebaseConfigUseCase,
      ConfigService configService, EvroVikPreference evroVikPreference, Context context,
      FirebaseRemoteConfigApp frcApp) {
    return new FirebaseDataCenter(firebaseConfigUseCase, configService, evroVikPreference, context, frcApp);
  }
}
