/*
 * Exposes the CoroutineScope returned by ApplicationModule.providesBackgroundScope as a factory
 * that has no dependencies of its own. get delegates straight to the static helper, which asks the
 * module each time. The factory stores nothing, so each get returns whatever the module method
 * yields at that moment.
 */
package com.galvoro.evrovik.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesBackgroundScopeFactory implements Factory<CoroutineScope> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesBackgroundScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesBackgroundScope(module);
  }

  public static ApplicationModule_ProvidesBackgroundScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBackgroundScopeFactory(module);
  }

  public static CoroutineScope providesBackgroundScope(ApplicationModule instance) {
    return instance.providesBackgroundScope();
  }
}
