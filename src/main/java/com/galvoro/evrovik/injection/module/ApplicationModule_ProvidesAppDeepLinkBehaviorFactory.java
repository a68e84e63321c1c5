/*
 * Builds the DeepLinkBehavior binding by pulling a Context, AppStateProvider, IntentProvider and
 * CoroutineScope from their providers and handing them to
 * ApplicationModule.providesAppDeepLinkBehavior. create wires the module and the four providers
 * once, and get runs the lookups and the module call whenever a DeepLinkBehavior is requested. The
 * static providesAppDeepLinkBehavior lets a caller that already holds the four values skip the
 * providers. The factory stores no built instance, so each get goes back to the providers and to
 * the module.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.deeplink.AppStateProvider;
import com.galvoro.core.deeplink.DeepLinkBehavior;
import com.galvoro.core.deeplink.IntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesAppDeepLinkBehaviorFactory implements Factory<DeepLinkBehavior> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppStateProvider> stateProvider;

  public final Provider<IntentProvider> intentProvider;

  public final Provider<CoroutineScope> bgScopeProvider;

  public ApplicationModule_ProvidesAppDeepLinkBehaviorFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppStateProvider> stateProvider,
      Provider<IntentProvider> intentProvider, Provider<CoroutineScope> bgScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.intentProvider = intentProvider;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public DeepLinkBehavior get() {
    // The providers are resolved left to right in argument order, with the context first and the
    // background scope last. If any provider throws, the call stops before the module is reached.
    return providesAppDeepLinkBehavior(module, contextProvider.get(), stateProvider.get(), intentProvider.get(), bgScopeProvider.get());
  }

  public static ApplicationModule_ProvidesAppDeepLinkBehaviorFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<AppStateProvider> stateProvider, Provider<IntentProvider> intentProvider,
      Provider<CoroutineScope> bgScopeProvider) {
    return new ApplicationModule_ProvidesAppDeepLinkBehaviorFactory(module, contextProvider, stateProvider, intentProvider, bgScopeProvider);
  }

  public static DeepLinkBehavior providesAppDeepLinkBehavior(ApplicationModule instance,
      Context context, AppStateProvider stateProvider, IntentProvider intentProvider,
      CoroutineScope bgScope) {
    return instance.providesAppDeepLinkBehavior(context, stateProvider, intentProvider, bgScope);
  }
}
