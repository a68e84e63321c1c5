/*
 * Supplies a named LifecycleOwner from ApplicationModule.providesProcessLifecycleOwner, which
 * takes no dependencies. get() goes through a static helper that rejects a null result.
 */
package com.galvoro.evrovik.injection.module;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Named qualifier keeps this binding apart from any unqualified LifecycleOwner. The
 * qualifier's value is not recorded here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesProcessLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesProcessLifecycleOwnerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return providesProcessLifecycleOwner(module);
  }

  public static ApplicationModule_ProvidesProcessLifecycleOwnerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesProcessLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner providesProcessLifecycleOwner(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no one
    // injecting this binding ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesProcessLifecycleOwner());
  }
}
