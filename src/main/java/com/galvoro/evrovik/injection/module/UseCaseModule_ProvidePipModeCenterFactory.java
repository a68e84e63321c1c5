/*
 * Dagger factory that supplies the IPipMode binding. Its get method delegates to the static
 * providePipModeCenter, which builds a new PiPModeCenter from the constant 0 each time it runs.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.core.pip.IPipMode;
import com.galvoro.core.pip.PiPModeCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata. Reuse of one instance has to come from the
 * component, because get builds a fresh object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidePipModeCenterFactory implements Factory<IPipMode> {
  public final UseCaseModule module;

  public UseCaseModule_ProvidePipModeCenterFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public IPipMode get() {
    return providePipModeCenter(module);
  }

  public static UseCaseModule_ProvidePipModeCenterFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvidePipModeCenterFactory(module);
  }

  public static IPipMode providePipModeCenter(UseCaseModule instance) {
    return new PiPModeCenter(0);
  }
}
