/*
 * Creates the AutoCancelCallHandler binding by passing a CoroutineScope from bgScopeProvider into
 * ApplicationModule.providesAutoCancelCallHandler. create wires the module and the provider once.
 * get then fetches the scope and calls the module on every request, without holding an instance of
 * its own.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.video.ui_status_handler.AutoCancelCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesAutoCancelCallHandlerFactory implements Factory<AutoCancelCallHandler> {
  public final ApplicationModule module;

  public final Provider<CoroutineScope> bgScopeProvider;

  public ApplicationModule_ProvidesAutoCancelCallHandlerFactory(ApplicationModule module,
      Provider<CoroutineScope> bgScopeProvider) {
    this.module = module;
    this.bgScopeProvider = bgScopeProvider;
  }

  @Override
  public AutoCancelCallHandler get() {
    return providesAutoCancelCallHandler(module, bgScopeProvider.get());
  }

  public static ApplicationModule_ProvidesAutoCancelCallHandlerFactory create(
      ApplicationModule module, Provider<CoroutineScope> bgScopeProvider) {
    return new ApplicationModule_ProvidesAutoCancelCallHandlerFactory(module, bgScopeProvider);
  }

  public static AutoCancelCallHandler providesAutoCancelCallHandler(ApplicationModule instance,
      CoroutineScope bgScope) {
    // No null check is applied here, so whatever the module returns, null included, reaches the
    // caller unchanged.
    return instance.providesAutoCancelCallHandler(bgScope);
  }
}
