/*
 * Builds AppJwtAuthenticatorDelegate instances for a Dagger graph from seven injected providers.
 * The providers are stored when the factory is made through create or the constructor, and nothing
 * is resolved at that point. Each call to get pulls one value from every provider in a fixed order
 * and passes them to newInstance, which calls the delegate's constructor. The factory keeps no
 * other state, so whether a dependency is shared or new on each get depends only on the provider
 * supplied.
 */
package com.galvoro.evrovik;

import android.content.Context;

import com.evrovik.api.service.RefreshTokenService;
import com.galvoro.core.deeplink.AppStateProvider;
import com.galvoro.core.usecase.LogoutUseCase;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.local.UserPrefs;
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppJwtAuthenticatorDelegate_Factory implements Factory<AppJwtAuthenticatorDelegate> {
  /**
   * Each provider field feeds one constructor argument, in the order declared here, and is only
   * asked for a value inside get.
   */
  public final Provider<UserPrefs> userPrefsProvider;

  public final Provider<RefreshTokenService> refreshTokenServiceProvider;

  public final Provider<EvroVikPreference> evroVikPreferenceProvider;

  public final Provider<SuspiciousChecker> suspiciousCheckerProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<AppStateProvider> appStateProvider;

  public final Provider<Context> contextProvider;

  public AppJwtAuthenticatorDelegate_Factory(Provider<UserPrefs> userPrefsProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AppStateProvider> appStateProvider,
      Provider<Context> contextProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
    this.evroVikPreferenceProvider = evroVikPreferenceProvider;
    this.suspiciousCheckerProvider = suspiciousCheckerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.appStateProvider = appStateProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves all seven providers on every call, so each call builds a new delegate; an exception
   * from any provider propagates and no delegate is built.
   */
  @Override
  public AppJwtAuthenticatorDelegate get() {
    return newInstance(userPrefsProvider.get(), refreshTokenServiceProvider.get(), evroVikPreferenceProvider.get(), suspiciousCheckerProvider.get(), logoutUseCaseProvider.get(), appStateProvider.get(), contextProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the providers and resolves none of them.
   */
  public static AppJwtAuthenticatorDelegate_Factory create(Provider<UserPrefs> userPrefsProvider,
      Provider<RefreshTokenService> refreshTokenServiceProvider,
      Provider<EvroVikPreference> evroVikPreferenceProvider,
      Provider<SuspiciousChecker> suspiciousCheckerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<AppStateProvider> appStateProvider,
      Provider<Context> contextProvider) {
    return new AppJwtAuthenticatorDelegate_Factory(userPrefsProvider, refreshTokenServiceProvider, evroVikPreferenceProvider, suspiciousCheckerProvider, logoutUseCaseProvider, appStateProvider, contextProvider);
  }

  /**
   * Builds a delegate from values that are already resolved, so it needs no providers; the
   * argument order must match the delegate's constructor.
   */
  public static AppJwtAuthenticatorDelegate newInstance(UserPrefs userPrefs,
      RefreshTokenService refreshTokenService, EvroVikPreference evroVikPreference,
      SuspiciousChecker suspiciousChecker, LogoutUseCase logoutUseCase,
      AppStateProvider appStateProvider, Context context) {
    return new AppJwtAuthenticatorDelegate(userPrefs, refreshTokenService, evroVikPreference, suspiciousChecker, logoutUseCase, appStateProvider, context);
  }
}
