/*
 * Supplies a named CoroutineScope from ApplicationModule.providesVideoCoroutinesScope, which needs
 * no dependencies. get() calls it through the static helper each time.
 */
package com.galvoro.evrovik.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Named qualifier keeps this scope apart from any other CoroutineScope bound in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesVideoCoroutinesScopeFactory implements Factory<CoroutineScope> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesVideoCoroutinesScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesVideoCoroutinesScope(module);
  }

  public static ApplicationModule_ProvidesVideoCoroutinesScopeFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesVideoCoroutinesScopeFactory(module);
  }

  public static CoroutineScope providesVideoCoroutinesScope(ApplicationModule instance) {
    // The result is not null-checked, and nothing here cancels or otherwise manages the returned
    // scope.
    return instance.providesVideoCoroutinesScope();
  }
}
