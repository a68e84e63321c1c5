/*
 * Produces a ContextSystem by fetching a Context and an EvroVikPreference from their providers and
 * passing both to ApplicationModule.providesContextSystem. create stores the module and the two
 * providers. get resolves the providers in that order, context first, on every call.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mhealth.system.ContextSystem;

/**
 * ContextSystem needs EvroVikPreference, so that binding is resolved whenever this one is
 * requested.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesContextSystemFactory implements Factory<ContextSystem> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public ApplicationModule_ProvidesContextSystemFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<EvroVikPreference> evroVikPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.evroVikPrefProvider = evroVikPrefProvider;
  }

  @Override
  public ContextSystem get() {
    // Both providers are asked on each get, so a failure while building the preference object
    // surfaces here as an exception from get, before the module method runs.
    return providesContextSystem(module, contextProvider.get(), evroVikPrefProvider.get());
  }

  public static ApplicationModule_ProvidesContextSystemFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<EvroVikPreference> evroVikPrefProvider) {
    return new ApplicationModule_ProvidesContextSystemFactory(module, contextProvider, evroVikPrefProvider);
  }

  /**
   * This static form can be called directly with values that are already resolved, bypassing the
   * providers entirely. Its result is passed on without a null check.
   */
  public static ContextSystem providesContextSystem(ApplicationModule instance, Context context,
      EvroVikPreference evroVikPref) {
    return instance.providesContextSystem(context, evroVikPref);
  }
}
