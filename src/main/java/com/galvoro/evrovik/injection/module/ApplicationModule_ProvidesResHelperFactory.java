/*
 * Supplies a ResourceHelper built from a Context by ApplicationModule.providesResHelper. The
 * constructor and create() just store the module and the Context provider. get() resolves the
 * Context and hands it on through the static helper.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import co.velvezo.context.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesResHelperFactory implements Factory<ResourceHelper> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesResHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {
    // The Context is resolved at call time, not at construction, so its provider must be able to
    // supply a Context by the first get().
    return providesResHelper(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesResHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesResHelperFactory(module, contextProvider);
  }

  /**
   * There is no null check: whatever the module returns, including null, reaches the caller.
   */
  public static ResourceHelper providesResHelper(ApplicationModule instance, Context context) {
    return instance.providesResHelper(context);
  }
}
